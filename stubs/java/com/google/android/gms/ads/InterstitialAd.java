/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt here): only what the app calls. Ads load at
 * once with no network and show a plain placeholder reading "Ad".
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A full-screen ad: loaded from loadAd until show, which shows a placeholder dialog reading "Ad".
 */
public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }
}
