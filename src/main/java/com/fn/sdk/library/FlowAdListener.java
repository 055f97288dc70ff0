/*
 * Callbacks for feed loads, which deliver the loaded ads' views as one list.
 */
package com.fn.sdk.library;

import android.view.View;

import java.util.List;

public interface FlowAdListener extends AdCallback {

  void onAdLoaded(List<View> views);
}
