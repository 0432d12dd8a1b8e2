// Stand-in for the ads SDK's ad callbacks: each does nothing unless overridden.
package com.google.android.gms.ads.ez;

public class AdFactoryListener {
    public void onLoaded() {
    }

    public void onError() {
    }

    public void onDisplay() {
    }

    public void onDisplayFaild() {
    }

    public void onClosed() {
    }

    public void onEarnedReward() {
    }
}
