/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt here): only what the app calls. Ads load at
 * once with no network and show a plain placeholder reading "Ad".
 */
package com.google.android.gms.ads;

/**
 * An ad request; this stand-in serves every request alike, test device or not.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
