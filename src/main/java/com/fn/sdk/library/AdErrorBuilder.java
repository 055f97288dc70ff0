/*
 * Formats a request's error as "[requestId][channel] code: message", e.g. "[r1][10] 110: timeout".
 */
package com.fn.sdk.library;

public class AdErrorBuilder {

    public static String build(String requestId, String channel, int code, String message) {
        return String.format("[%s][%s] %d: %s", requestId, channel, code, message);
    }
}
