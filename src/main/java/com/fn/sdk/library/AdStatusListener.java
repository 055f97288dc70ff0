package com.fn.sdk.library;

/**
 * Status events of an ad that is cached before it is shown.
 */
public interface AdStatusListener extends AdObserver {

  /**
   * Called at load start, right after step "1" is recorded and before the SDK request.
   */
  void onAdRequest(AdInfo info);

  void onAdShow(AdInfo info);

  void onAdClick(AdInfo info);

  void onAdClose(AdInfo info);

  void onAdCached(AdInfo info);
}
