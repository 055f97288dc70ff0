// Stand-in for the F10 SDK's info on a filled ad.
package com.anythink.core.api;

public class ATAdInfo {
    public double getEcpm() {
        // This stub always returns 8.6; the real value is the filled ad's eCPM.
        return 8.6;
    }
}
