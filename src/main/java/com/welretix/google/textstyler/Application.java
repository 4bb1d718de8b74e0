/*
 * Loads five Montserrat weights from the assets once, when the process starts, and publishes them
 * as static fields so screens can apply them without reading the font files again.
 */
package com.welretix.google.textstyler;

import android.graphics.Typeface;

public class Application extends android.app.Application {
    public static Typeface fontLight;
    public static Typeface fontMedium;
    public static Typeface fontRegular;
    public static Typeface fontBold;
    public static Typeface fontSemiBold;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android runs this before any activity is created, so activities can read these fields
        // without null checks.
        fontLight = Typeface.createFromAsset(getAssets(), "Montserrat-Light.ttf");
        fontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Medium.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        fontBold = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.ttf");
        fontSemiBold = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
    }
}
