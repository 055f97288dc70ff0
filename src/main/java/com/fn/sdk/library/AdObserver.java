package com.fn.sdk.library;

/**
 * Marker for every listener that a caller hands to an ad request.
 */
public interface AdObserver {
}
