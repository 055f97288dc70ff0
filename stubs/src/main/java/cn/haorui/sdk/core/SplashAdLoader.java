// Stand-in for the F1 ad SDK's splash loader: the show puts a plain view into the container; a
// click on it is the ad's click and dismisses the splash.
package cn.haorui.sdk.core;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class SplashAdLoader extends AdLoader<SplashAdLoader.Listener> {
    private final ViewGroup container;

    public interface Listener extends AdLoader.Listener {
        void onAdClicked();
    }

    public SplashAdLoader(ViewGroup container, String posId, Listener listener) {
        super(posId, listener);
        this.container = container;
    }

    @Override public void showAd() {
        View view = new View(container.getContext());
        view.setBackgroundColor(Color.rgb(0xe5, 0x39, 0x35));
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onAdClicked();
                container.removeView(v);
                listener.onAdClosed();
            }
        });
        container.addView(view);
        listener.onAdExposure();
    }
}
