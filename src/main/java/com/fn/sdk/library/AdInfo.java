/*
 * Holds one slot's identity and request id, plus a timeline of steps. The ad classes record "1" on
 * request, "2" on show, "3" on click and "6" on failure.
 */
package com.fn.sdk.library;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One slot's data, set by the caller. Steps recorded on the way are kept in order with their time.
 */
public class AdInfo {
    private final String channel;
    private final String appId;
    private final String appKey;
    private final String requestId;
    private String sdkVersion;
    public final String slotId;
    /**
     * When true, a loaded ad goes to the controller's showAd instead of being shown at once.
     */
    public boolean deferredShow;
    /**
     * Kept in insertion order. Recording a step again replaces its time but keeps its first
     * position.
     */
    private final Map<String, Long> steps = new LinkedHashMap<>();

    public AdInfo(String channel, String appId, String appKey, String slotId, String requestId) {
        this.channel = channel;
        this.appId = appId;
        this.appKey = appKey;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public String getChannelCode() { return channel; }
    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getSlotId() { return slotId; }
    public String getRequestId() { return requestId; }
    public String getSdkVersion() { return sdkVersion; }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public synchronized void recordStep(String step, long time) {
        steps.put(step, time);
    }

    /**
     * Returns a copy, so callers can read it without holding the lock and without seeing later
     * changes.
     */
    public synchronized Map<String, Long> getSteps() {
        return new LinkedHashMap<>(steps);
    }
}
