// Stand-in for the Mobile Ads client (com.google.android.gms:play-services-ads), which is not served here.
// There is no ad service here, so every load ends in "no fill" and no ad is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Answers the callback on the main thread, as the client does once its request has come back. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // There is no main-thread check here, unlike the library's load, which requires the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No ad config for " + adUnitId)));
    }

    public abstract void show(Activity activity);
}
