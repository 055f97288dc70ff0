// Stand-in for the F8 ad SDK's splash: a coloured view; a click fires click and dismisses.
package com.f8.ads.sdk;

import android.view.View;
import android.view.ViewGroup;

public class F8Splash extends F8Interstitial<F8Splash.Listener> {
    public interface Listener extends F8Interstitial.Listener {
        void onClick();
    }

    public F8Splash(String slotId, Listener listener) {
        super(slotId, listener);
    }

    public void show(ViewGroup container) {
        View view = new View(container.getContext());
        view.setBackgroundColor(0xff3366cc);
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onClick();
                container.removeView(v);
                listener.onClose();
            }
        });
        container.addView(view);
        listener.onShow();
    }
}
