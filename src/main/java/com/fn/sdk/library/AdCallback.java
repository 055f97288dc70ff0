/*
 * Declares ad lifecycle callbacks, from request to reward, on top of AdStatusListener; each
 * callback receives the AdInfo of the ad concerned.
 */
package com.fn.sdk.library;

public interface AdCallback extends AdStatusListener {

  void onAdRequest(AdInfo info);

  void onAdLoaded(AdInfo info);

  void onAdFailed(AdInfo info);

  void onAdShow(AdInfo info);

  void onAdClick(AdInfo info);

  void onAdClose(AdInfo info);

  void onAdReward(AdInfo info);
}
