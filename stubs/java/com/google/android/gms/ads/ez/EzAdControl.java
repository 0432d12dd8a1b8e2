// Stand-in for the ads SDK's interstitial control: there is no ad, nothing is shown.
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.util.Log;

public class EzAdControl {
    private static final EzAdControl INSTANCE = new EzAdControl();

    public static EzAdControl getInstance(Context context) {
        return INSTANCE;
    }

    public void showAds() {
        Log.i("EzAdControl", "showAds: no ad");
    }
}
