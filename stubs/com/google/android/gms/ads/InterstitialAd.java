// Stand-in for the ads SDK's interstitial: a load completes on the main looper; no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
