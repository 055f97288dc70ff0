// Stand-in for the F10 SDK's load error: no fill.
package com.anythink.core.api;

public class AdError {
    public String getCode() {
        // This stub always returns the same no-fill code, whatever the real failure was.
        return "4001";
    }

    public String getFullErrorInfo() {
        return "code:4001 no fill";
    }
}
