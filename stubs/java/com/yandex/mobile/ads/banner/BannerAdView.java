// Stand-in for Yandex Mobile Ads (not served here): every request is filled with a plain test ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    /** Every ad unit gets the same test ad, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The test ad fills whatever room this view is given, so the size is not kept. */
    public void setAdSize(BannerAdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(0xFFFFD54F);
        placeholder.setTextColor(0xFF212121);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
