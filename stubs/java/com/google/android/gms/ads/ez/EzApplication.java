// Stand-in for the ads SDK's EzApplication: the Application the app extends; starts no ads.
package com.google.android.gms.ads.ez;

import android.app.Application;

public class EzApplication extends Application {
}
