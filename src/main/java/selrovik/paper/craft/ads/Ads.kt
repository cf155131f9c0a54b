/*
 * Chooses between Google and Yandex for interstitial and banner ads, trying Google first and
 * falling back to Yandex. Interstitial loading starts only when neither provider holds an ad.
 * Showing is spaced out by the countAd counter, which the show callbacks reset. BannerAds sizes
 * both banners from one Google adaptive size. It swaps the Google view for the Yandex view when a
 * callback handed to AdsGoogle flips a remembered Compose state.
 */
package selrovik.paper.craft.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView

import javax.inject.Inject

import selrovik.paper.craft.ui.theme.LocalColor

const val NATIVE_ADS_ID = "-1"

class Ads @Inject constructor(
    private val context: Context,
    private val adsGoogle: AdsGoogle,
    private val adsYandex: AdsYandex
) {
    /**
     * Starting at 1 lets the first showInterstitial call raise it to 2 and show at once. After a
     * show it is reset to 0, so the next call only reaches 1 and is skipped.
     */
    private var countAd = 1

    fun loadingInterstitial(activity: Activity) {
        // Runs only when neither provider holds a loaded interstitial, so repeated calls do not
        // stack loads. The lambda given to Google starts a Yandex load, and AdsGoogle decides when
        // it runs.
        if (adsGoogle.mInterstitialAdGoogle == null && adsYandex.mInterstitialAdYa == null) {
            adsGoogle.loadingInterstitial(activity) {
                adsYandex.loadingInterstitialAdYa()
            }
        }
    }

    fun showInterstitial(activity: Activity) {
        // Incrementing before the check gives the spacing: after a reset, calls go 0 to 1
        // (skipped), then 1 to 2 (shown). While no ad is loaded nothing resets the counter, so the
        // first call with an ad ready shows it.
        countAd += 1
        if (countAd > 1) {
            if (adsGoogle.mInterstitialAdGoogle != null) {
                adsGoogle.showInterstitialGoogle(
                    activity,
                    { loadingInterstitial(activity) },
                    { countAd = 0 })
            } else if (adsYandex.mInterstitialAdYa != null) {
                adsYandex.showInterstitialYa(activity,
                    { loadingInterstitial(activity) },
                    { countAd = 0 })
                // The Google branch resets the counter only through its callback, while the Yandex
                // branch also resets it here, right after asking to show.
                countAd = 0
            }
        }
    }

    @Composable
    fun BannerAds(resIdAdUnitGoogle: Int, resIdAdUnitYandex: Int) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // This adaptive height also sets the Yandex banner height and the container height, so
        // both providers fill the same slot.
        val adSizeGoogle = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, screenWidthDp)
        val heightGoogle = adSizeGoogle.height

        val state = remember { mutableStateOf(AdsState.GOOGLE) }

        // The remembered lambda switches state to YANDEX. remember(state) keeps one lambda
        // instance across recompositions, and AdsGoogle decides when it is invoked.
        val bannerAdGoogle = adsGoogle.loadBannerGoogle(
            resIdAdUnitGoogle,
            context,
            adSizeGoogle, remember(state) { { state.value = AdsState.YANDEX } }
        )
        val bannerAdYandex =
            adsYandex.loadBannerYandex(resIdAdUnitYandex, context, screenWidthDp, heightGoogle)

        // Keyed on the provider, so a load request goes out for Google at first and for Yandex
        // only after the state flips.
        LaunchedEffect(key1 = state.value) {
            if (state.value == AdsState.GOOGLE) {
                bannerAdGoogle.loadAd(AdRequest.Builder().build())
            } else {
                bannerAdYandex.loadAd(com.yandex.mobile.ads.common.AdRequest.Builder().build())
            }
        }

        val borderColor = LocalColor.current.color
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightGoogle.dp)
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightGoogle.dp)
                    .background(borderColor.copy(alpha = 0.5f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two 2dp dividers share the fixed height with the ad view, which takes the
                // rest through weight(1f). For a 50dp height the view gets 46dp.
                Divider(thickness = 2.dp, color = borderColor)
                if (state.value == AdsState.GOOGLE) {
                    // Only the active provider's view is placed in the tree. The factory gives it
                    // MATCH_PARENT params so it fills the weighted space.
                    AndroidView(
                        factory = {
                            bannerAdGoogle.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            bannerAdGoogle
                        }, modifier = Modifier
                            .weight(1f)
                    )
                } else {
                    AndroidView(
                        factory = {

                            bannerAdYandex.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            bannerAdYandex
                        }, modifier = Modifier
                            .weight(1f)
                    )
                }
                Divider(thickness = 2.dp, color = borderColor)
            }
        }
    }
}
