// Stand-in for the ads SDK's second native ad view: the same plain ad as AdmobNativeAdView.
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;

import com.google.android.gms.ads.ez.listenner.NativeAdListener;

public class AdmobNativeAdView2 {
    public static void getNativeAd(Context context, int layoutRes, NativeAdListener listener) {
        AdmobNativeAdView.getNativeAd(context, layoutRes, listener);
    }
}
