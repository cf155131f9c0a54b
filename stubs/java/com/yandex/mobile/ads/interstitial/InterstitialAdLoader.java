// Stand-in for Yandex Mobile Ads (not served here): every request is filled with a plain test ad.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener adLoadListener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.adLoadListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdLoadListener listener = adLoadListener;
            if (listener != null) {
                listener.onAdLoaded(new TestInterstitialAd());
            }
        });
    }

    private static final class TestInterstitialAd implements InterstitialAd {
        private InterstitialAdEventListener listener;

        @Override
        public void setAdEventListener(InterstitialAdEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void show(Activity activity) {
            InterstitialAdEventListener current = listener;
            if (current == null) {
                return;
            }
            // All three events fire inside show with nothing displayed, whereas a real
            // interstitial calls onAdDismissed only after the user closes it.
            current.onAdShown();
            current.onAdImpression(null);
            current.onAdDismissed();
        }
    }
}
