// Stand-in for the F10 SDK's native ads: coloured views that report clicks.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATNative {
    private final Listener listener;

    public ATNative(Listener listener) {
        this.listener = listener;
    }

    /**
     * Fills from the slot id alone and calls back at once with plain views. The real SDK requests
     * ads from its server.
     */
    public void load(Context context, String slotId, int count) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onAdLoadFail(new AdError());
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = new View(context);
            view.setBackgroundColor(Color.GREEN);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onAdClick();
                }
            });
            views.add(view);
        }
        listener.onAdLoaded(views);
    }

    public interface Listener {
        void onAdLoaded(List<View> views);
        void onAdLoadFail(AdError adError);
        void onAdClick();
    }
}
