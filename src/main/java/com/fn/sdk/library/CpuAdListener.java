/*
 * Listener type for content ads; it adds nothing to AdCallback.
 */
package com.fn.sdk.library;

public interface CpuAdListener extends AdCallback {
}
