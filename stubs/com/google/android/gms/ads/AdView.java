// Stand-in for the ad service's banner view (the ad service cannot be had here): a plain, empty
// View that the banner container holds. loadAd reports a loaded ad to its listener; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // nothing is drawn, so the size is not kept
    }

    public void setAdUnitId(String adUnitId) {
        // no ad is requested, so the unit is not kept
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
