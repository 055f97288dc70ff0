// Stand-in for the F16 ad SDK's ad: a load fills unless the slot id is empty; a view's click is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public class BDAd implements View.OnClickListener {
    final Context context;
    final String slotId;
    final BDAdListener listener;

    BDAd(Context context, String slotId, BDAdListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(slotId)) {
            listener.onAdFailed("no fill");
        } else {
            listener.onAdLoaded();
        }
    }

    View view() {
        View view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setOnClickListener(this);
        return view;
    }

    @Override public void onClick(View view) {
        listener.onAdClick();
    }
}
