// Stand-in for AppLovin's ad SDK: showing the interstitial uses it up.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinSdk.interstitialLoaded;
    }

    public static void show(Context context) {
        AppLovinSdk.interstitialLoaded = false;
    }
}
