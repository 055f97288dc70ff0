// Stand-in for the F1 ad SDK's interstitial loader.
package cn.haorui.sdk.core;

public class InterstitialAdLoader extends AdLoader<AdLoader.Listener> {
    public InterstitialAdLoader(String posId, AdLoader.Listener listener) {
        super(posId, listener);
    }
}
