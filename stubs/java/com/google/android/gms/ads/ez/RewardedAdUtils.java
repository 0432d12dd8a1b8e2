// Stand-in for the ads SDK's rewarded video: no ad, so the listener hears onError, unless a
// test's own call to setRewardGrantedForTest(true) grants the reward.
package com.google.android.gms.ads.ez;

import android.content.Context;

public class RewardedAdUtils {
    private static final RewardedAdUtils INSTANCE = new RewardedAdUtils();
    private static boolean rewardGranted;
    private AdFactoryListener listener;

    public static RewardedAdUtils getInstance(Context context) {
        return INSTANCE;
    }

    /** For tests only: whether showAds grants the reward. */
    public static void setRewardGrantedForTest(boolean granted) {
        rewardGranted = granted;
    }

    public RewardedAdUtils setAdListener(AdFactoryListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAds() {
        if (rewardGranted) {
            listener.onEarnedReward();
            listener.onClosed();
        } else {
            listener.onError();
        }
    }
}
