// Stand-in for the ads SDK's native ad callbacks: each does nothing unless overridden.
package com.google.android.gms.ads.ez.listenner;

import android.widget.RelativeLayout;

public class NativeAdListener {
    public void onLoaded(RelativeLayout adView) {
    }

    public void onError() {
    }

    public void onPurchased(RelativeLayout adView) {
    }
}
