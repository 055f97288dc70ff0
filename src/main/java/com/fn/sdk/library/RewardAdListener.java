/*
 * Marker type for reward ad callbacks; it adds no methods to AdCallback.
 */
package com.fn.sdk.library;

public interface RewardAdListener extends AdCallback {
}
