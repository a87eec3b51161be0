/*
 * Stand-in for the ads SDK's full-screen ad (not served on the registries here). There is no ad
 * server, so no ad ever loads: isLoaded() stays false and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed false; the SDK's returns true once an ad loads.
        return false;
    }

    public void show() {
    }
}
