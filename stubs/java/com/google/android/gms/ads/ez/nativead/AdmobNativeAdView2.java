// Stand-in for the ads SDK's native ad: a plain ad, the given layout inflated into a
// RelativeLayout and handed to onLoaded.
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.ez.listenner.NativeAdListener;

public class AdmobNativeAdView2 {
    public static void getNativeAd(Context context, int layoutRes, NativeAdListener listener) {
        RelativeLayout adView = new RelativeLayout(context);
        LayoutInflater.from(context).inflate(layoutRes, adView, true);
        listener.onLoaded(adView);
    }
}
