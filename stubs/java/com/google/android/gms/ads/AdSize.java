/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt here): only what the app calls. Ads load at
 * once with no network and show a plain placeholder reading "Ad".
 */
package com.google.android.gms.ads;

/**
 * An ad's size in dp.
 */
public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
