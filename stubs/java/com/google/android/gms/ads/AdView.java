/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt here): only what the app calls. Ads load at
 * once with no network and show a plain placeholder reading "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner or express ad; once loaded it reads "Ad" on a solid box.
 */
public class AdView extends TextView {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.rgb(255, 214, 102));
        setTextColor(Color.BLACK);
        setText("Ad");
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMinimumHeight((int) (adSize.getHeight() * density));
        }
    }
}
