// Stand-in for the F7 ad SDK: a feed, banner or draw ad drawn as a plain view; it is shown once
// attached to a window, and a click on it is the ad's click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdShow(View view);

        void onAdClicked(View view);
    }

    TTNativeExpressAd(Context context) {
        view = new View(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v);
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v);
                }
            }

            @Override public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view.setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    public View getExpressAdView() {
        return view;
    }
}
