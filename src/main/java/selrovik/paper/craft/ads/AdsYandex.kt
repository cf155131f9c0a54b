/*
 * Wraps the Yandex Mobile Ads SDK to build inline banner views and to keep one interstitial ad
 * ready to show. The loader built in init has a single load listener that writes
 * mInterstitialAdYa, so loadingInterstitialAdYa only sends a request and the result arrives later
 * through that listener. showInterstitialYa does anything only when an ad is cached: it attaches
 * an event listener, then shows the ad. Dismissal clears the cache, so the next show needs another
 * load. The loader and the interstitial unit id use appContext, while banners use the context the
 * caller passes.
 */
package selrovik.paper.craft.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.nativeads.NativeAd
import selrovik.paper.craft.R
import selrovik.paper.craft.TAG

class AdsYandex(private val appContext: Context) {

    var mInterstitialAdYa: InterstitialAd? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null

    /**
     * Registered once, so every later load reports here; success replaces any cached ad and
     * failure clears it.
     */
    init {
        interstitialAdLoader = InterstitialAdLoader(appContext).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAdYa = interstitialAd
                }

                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    mInterstitialAdYa = null
                }
            })
        }
    }

    private val listNatives: SnapshotStateList<NativeAd> = mutableStateListOf()
    private var index = -1


    /**
     * inlineSize turns the given width and height into an adaptive size; the view is returned
     * without a load being started.
     */
    fun loadBannerYandex(resIdAdUnit: Int, context: Context, width: Int, height: Int): BannerAdView {
        return BannerAdView(context).apply {
            setAdUnitId(context.getString(resIdAdUnit))
            setAdSize(BannerAdSize.inlineSize(context, width, height))
        }
    }


    fun loadingInterstitialAdYa() {
        val adRequestConfiguration =
            AdRequestConfiguration.Builder(appContext.getString(R.string.interstitialAdYa)).build()
        // The loader is always set by init, so this call always sends a request.
        interstitialAdLoader?.loadAd(adRequestConfiguration)
    }


    fun showInterstitialYa(activity: Activity, onAdDismissed: () -> Unit, onAdShown: () -> Unit) {

        // A null cache makes the whole call a no-op, and neither callback runs.
        mInterstitialAdYa?.apply {

            setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {

                    onAdShown.invoke()

                }

                // A failure is only logged: the ad stays cached and no caller callback runs.
                override fun onAdFailedToShow(adError: AdError) {
                    Log.i(TAG, "onAdFailedToShow: $adError")
                }

                override fun onAdDismissed() {
                    // Detaches the listener before dropping the reference, so the dismissed ad
                    // sends no more events to this object.
                    mInterstitialAdYa?.setAdEventListener(null)
                    mInterstitialAdYa = null
                    onAdDismissed.invoke()
                }

                override fun onAdClicked() {}
                override fun onAdImpression(impressionData: ImpressionData?) {}
            })
            show(activity)
        }
    }
}
