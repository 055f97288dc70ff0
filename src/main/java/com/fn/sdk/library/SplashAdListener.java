/*
 * Marker type for splash ad callbacks; it adds no methods to AdCallback.
 */
package com.fn.sdk.library;

public interface SplashAdListener extends AdCallback {
}
