// Stand-in for AppLovin's ad SDK, with no network: starting it loads an interstitial.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static boolean interstitialLoaded;

    public static void initializeSdk(Context context) {
        interstitialLoaded = true;
    }
}
