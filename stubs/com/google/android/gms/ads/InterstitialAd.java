// Stand-in for the AdMob ad service (not served here, not rebuilt): no network, a loaded ad is blank.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the blank ad, which uses it up.
     */
    public void show() {
        loaded = false;
    }
}
