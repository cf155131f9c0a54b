// Stand-in for Google Mobile Ads (not served here): no Google Play services on this host, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        double height = Math.max(50.0, Math.min(90.0, width * 0.15));
        return new AdSize(width, (int) Math.round(height));
    }
}
