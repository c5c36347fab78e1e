package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial that the home screen starts loading as it opens.
 */
public class AppConstants {
    public static InterstitialAd interstitial;

    public static void initAdMob(String adUnitId, Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
