// Stand-in for the F1 ad SDK's feed (native) loader: count plain views; a click on one is its click.
package cn.haorui.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    private final Context context;
    private final String posId;
    private final int count;
    private final Listener listener;

    public interface Listener {
        void onAdLoaded(List<View> views);

        void onAdError(int code, String message);

        void onAdClicked();
    }

    public NativeAdLoader(Context context, String posId, int count, Listener listener) {
        this.context = context;
        this.posId = posId;
        this.count = count;
        this.listener = listener;
    }

    /**
     * This stub decides fill from the slot id alone and calls the listener before loadAd returns.
     * A real ad loader fetches over the network and answers later.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(posId)) {
            listener.onAdError(204, "no ad fill");
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(0x43, 0xa0, 0x47));
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    listener.onAdClicked();
                }
            });
            views.add(view);
        }
        listener.onAdLoaded(views);
    }
}
