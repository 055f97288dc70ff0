/*
 * Listener type for banner ads; it adds nothing to AdCallback.
 */
package com.fn.sdk.library;

public interface BannerAdListener extends AdCallback {
}
