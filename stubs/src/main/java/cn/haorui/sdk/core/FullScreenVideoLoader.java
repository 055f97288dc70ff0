// Stand-in for the F1 ad SDK's full-screen video loader.
package cn.haorui.sdk.core;

public class FullScreenVideoLoader extends AdLoader<AdLoader.Listener> {
    public FullScreenVideoLoader(String posId, AdLoader.Listener listener) {
        super(posId, listener);
    }
}
