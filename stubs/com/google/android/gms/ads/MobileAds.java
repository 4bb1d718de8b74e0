// Stand-in for the AdMob ad service (not served here, not rebuilt): no network, a loaded ad is blank.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
