package com.fn.sdk.library;

/**
 * The caller's request: how many ads a flow or draw load asks for.
 */
public class AdRequest {
    /**
     * Flow loaders read this as the number of ads to request.
     */
    private final int adCount;

    public AdRequest(int adCount) {
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
