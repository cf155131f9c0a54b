// Stand-in for Google Mobile Ads (not served here): no Google Play services on this host, so every load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
