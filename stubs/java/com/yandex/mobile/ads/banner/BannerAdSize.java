// Stand-in for Yandex Mobile Ads (not served here): every request is filled with a plain test ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private BannerAdSize() {
    }

    /** The test ad fills whatever room its view is given, so the size is not kept. */
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize();
    }
}
