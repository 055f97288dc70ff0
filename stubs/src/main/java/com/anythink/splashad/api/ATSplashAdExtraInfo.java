// Stand-in for the F10 SDK's splash dismiss info.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    public int getDismissType() {
        return 1;
    }
}
