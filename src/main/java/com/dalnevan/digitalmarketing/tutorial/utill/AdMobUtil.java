/*
 * Wraps the Google Mobile Ads SDK for one context. loadBanner builds a smart-size banner, inserts
 * it into the calling screen's container, starts a request and logs either the load or the error
 * code. loadInitAd configures the interstitial created with the object, starts loading it and
 * hands it back.
 */
package com.dalnevan.digitalmarketing.tutorial.utill;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnevan.digitalmarketing.tutorial.R;

public class AdMobUtil {
    private static final String TAG = "===adMob";
    private Context context;
    private LinearLayout llBanner;
    private AdView adView;
    private InterstitialAd interstitialAd;

    public AdMobUtil(Context context) {
        this.context = context;
        // Created once per AdMobUtil, so every loadInitAd call reloads this same interstitial.
        interstitialAd = new InterstitialAd(context);
    }

    public void loadBanner(Activity activity) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(context.getString(R.string.adMob_banner));
        // The activity's layout must contain a LinearLayout with id ll_adMob_adView, otherwise
        // this is null and addView throws; each call adds a further AdView to it.
        llBanner = activity.findViewById(R.id.ll_adMob_adView);
        llBanner.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad: banner::" + errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded: banner::");
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd loadInitAd() {
        // The SDK lets the ad unit id be set only once on an interstitial, so it is set on the
        // first call and left as is on later ones.
        if (TextUtils.isEmpty(interstitialAd.getAdUnitId())) {
            interstitialAd.setAdUnitId(context.getString(R.string.adMob_init));
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }
}
