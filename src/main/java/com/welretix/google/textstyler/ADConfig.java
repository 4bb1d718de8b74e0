/*
 * Holds the AdMob app, banner and interstitial identifiers in fields that are set once in the
 * constructor and read through getters by the ad setup in the main screen.
 */
package com.welretix.google.textstyler;

public class ADConfig {
    private final String ADMOB_APP_ID;
    private final String ADMOB_AD_UNIT_ID;
    private final String ADMOB_INTERSTITIAL_AD_ID;
    private final boolean testMode;

    public ADConfig() {
        this.testMode = false;
        this.ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
        this.ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
        this.ADMOB_INTERSTITIAL_AD_ID = "ca-app-pub-0000000000000000/0000000001";
    }

    /**
     * Each call builds a fresh object and nothing is cached, so instances should not be compared
     * by identity.
     */
    public static ADConfig getInstance() {
        return new ADConfig();
    }

    public String getAdmobAdUnitId() {
        return ADMOB_AD_UNIT_ID;
    }

    public String getAdmobAppId() {
        return ADMOB_APP_ID;
    }

    public String getAdmobInterstitialId() {
        return ADMOB_INTERSTITIAL_AD_ID;
    }

}
