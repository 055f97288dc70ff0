// Stand-in for the F10 SDK's download confirm info.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
