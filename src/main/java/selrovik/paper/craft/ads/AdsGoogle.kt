/*
 * Wraps the Google Mobile Ads SDK to build banner views and to keep one interstitial ad ready to
 * show. loadingInterstitial fills mInterstitialAdGoogle asynchronously and showInterstitialGoogle
 * uses it, so a load must finish before a show can do anything; a show call with nothing cached
 * just returns. The cached ad is cleared on load failure, dismissal or show failure, and after
 * that a new load is needed.
 */
package selrovik.paper.craft.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import selrovik.paper.craft.R
import selrovik.paper.craft.TAG

class AdsGoogle {

    /**
     * Holds at most one loaded interstitial; null means none is ready to show.
     */
    var mInterstitialAdGoogle: InterstitialAd? = null


    /**
     * Only sets the unit id, size and failure listener; no ad request is made here, so
     * onFailedToLoad fires only after a load is started on the returned view.
     */
    fun loadBannerGoogle(resIdAdUnit: Int, context: Context, adSize: AdSize, onFailedToLoad: () -> Unit): AdView {
        return AdView(context).apply {
            adUnitId = context.getString(resIdAdUnit)
            setAdSize(adSize)
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    onFailedToLoad.invoke()
                    Log.i(TAG, "onAdFailedToLoad: BANNER")
                }
            }
        }
    }


    /**
     * Each call starts a new request, and a later successful result overwrites any ad already
     * cached.
     */
    fun loadingInterstitial(context: Context, onAdFailedToLoad: () -> Unit = {}) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            context.getString(R.string.interstitialAdGoogle),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    // A failed reload also drops an ad that an earlier load had cached.
                    mInterstitialAdGoogle = null
                    onAdFailedToLoad.invoke()
                    Log.i(TAG, "onAdFailedToLoad: INTERASTITIAL")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAdGoogle = interstitialAd
                }
            }
        )
    }

    fun showInterstitialGoogle(
        activity: Activity,
        onAdDismissed: () -> Unit,
        onAdShown: () -> Unit
    ) {
        if (mInterstitialAdGoogle != null) {
            mInterstitialAdGoogle?.apply {
                // Set before show so the events of this display reach these callbacks; it replaces
                // any callback from an earlier show.
                fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Cleared before the caller's callback, so the same ad cannot be shown
                        // twice and the callback can start a fresh load.
                        mInterstitialAdGoogle = null
                        onAdDismissed.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Drops the ad without calling either caller callback.
                        mInterstitialAdGoogle = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        onAdShown.invoke()
                    }
                }
            }
            mInterstitialAdGoogle?.show(activity)
        }
    }
}
