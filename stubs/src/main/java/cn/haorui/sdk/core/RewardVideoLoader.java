// Stand-in for the F1 ad SDK's reward video loader: the video plays through to its reward.
package cn.haorui.sdk.core;

public class RewardVideoLoader extends AdLoader<RewardVideoLoader.Listener> {
    public interface Listener extends AdLoader.Listener {
        void onReward();
    }

    public RewardVideoLoader(String posId, Listener listener) {
        super(posId, listener);
    }

    @Override void played() {
        listener.onReward();
    }
}
