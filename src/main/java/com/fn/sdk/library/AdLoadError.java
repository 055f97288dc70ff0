package com.fn.sdk.library;

/**
 * A load error as it is logged.
 */
public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Example: code 110 with message "no fill" logs as "110: no fill".
     */
    @Override public String toString() {
        return code + ": " + message;
    }
}
