// Stand-in for the ads SDK's open-app ad: there is no ad to load, so the listener hears onError,
// posted on the main thread like a network answer.
package com.google.android.gms.ads.ez.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.ez.AdFactoryListener;

public class AdmobOpenAdUtils {
    private static final AdmobOpenAdUtils INSTANCE = new AdmobOpenAdUtils();
    private AdFactoryListener listener;

    public static AdmobOpenAdUtils getInstance(Context context) {
        return INSTANCE;
    }

    public AdmobOpenAdUtils setAdListener(AdFactoryListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadAd() {
        AdFactoryListener l = listener;
        new Handler(Looper.getMainLooper()).post(l::onError);
    }

    public void showAdIfAvailable(boolean showLoading) {
        Log.i("AdmobOpenAdUtils", "showAdIfAvailable: no ad");
    }
}
