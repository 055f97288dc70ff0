/*
 * Collects what ad objects report for one request. reportError keeps the error text and ends the
 * slot, isAvailable tells callbacks whether their slot is still open, and notifyLoaded keeps the
 * latest loaded ad and its eCPM. Every method that touches this state is synchronized on the
 * controller.
 */
package com.fn.sdk.library;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives what the ad objects report: errors end their slot, a loaded ad and its eCPM are kept.
 */
public class AdController {
    private final AdRequest adRequest;
    /**
     * Ended slots are keyed "channel/placementId/appId/slotId", e.g. "10/p1/a1/s1". Nothing in
     * this class removes a key once it is added.
     */
    private final Set<String> endedSlots = new HashSet<>();
    public final List<String> errors = new ArrayList<>();
    public AdBase<?> loadedAd;
    public int ecpm;

    public AdController(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public synchronized void reportError(String channel, String placementId, String appId, String slotId,
                                         int code, String error, boolean flag, AdInfo adInfo) {
        errors.add(code + " " + error);
        endedSlots.add(channel + "/" + placementId + "/" + appId + "/" + slotId);
    }

    public synchronized boolean isAvailable(String channel, String placementId, String appId, String slotId) {
        return !endedSlots.contains(channel + "/" + placementId + "/" + appId + "/" + slotId);
    }

    /**
     * A later call overwrites the ad and eCPM of an earlier one, so only the last is kept.
     */
    public synchronized void notifyLoaded(int ecpm, String placementId, AdInfo adInfo, AdBase<?> ad) {
        this.ecpm = ecpm;
        loadedAd = ad;
    }

    /**
     * The deferred path of AdBase.showOrDefer ends here and calls the ad's own show.
     */
    public void showAd(AdBase<?> ad) {
        ad.show();
    }
}
