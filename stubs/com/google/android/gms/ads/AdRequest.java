// Stand-in for the AdMob ad service (not served here, not rebuilt): no network, a loaded ad is blank.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
