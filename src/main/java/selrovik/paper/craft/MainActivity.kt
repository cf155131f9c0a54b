/*
 * Hosts the whole Compose UI and starts ad loading once the user's ad consent allows it. onCreate
 * first asks GoogleMobileAdsConsentManager to gather consent, then draws the themed navigation
 * graph with the injected Ads. The consent callback and an immediate check can both reach
 * initializeMobileAdsSdk, which a shared flag limits to one run before the interstitial is loaded.
 */
package selrovik.paper.craft

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.MobileAds as MobileAdsGoogle
import com.google.android.ump.FormError
import com.yandex.mobile.ads.common.MobileAds as MobileAdsYa
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.ads.GoogleMobileAdsConsentManager
import selrovik.paper.craft.navigation.AppNavigation
import selrovik.paper.craft.ui.theme.HowToMakePaperCraftTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var ads: Ads

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)


    /**
     * super.onCreate must come first, because the Hilt base class injects ads there, and both the
     * consent path and AppNavigation read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getConsentStatus()
        setContent {

            HowToMakePaperCraftTheme(this) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    val navHostController = rememberNavController()

                    AppNavigation(
                        activity = this,
                        ads = ads,
                        navController = navHostController,
                    )
                }
            }
        }
    }


    private fun getConsentStatus() {
        val consentManager = GoogleMobileAdsConsentManager(this)
        consentManager.gatherConsent(object :
            GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
            override fun consentGatheringComplete(error: FormError?) {
                error?.let {
                    Log.d(TAG, "${it.errorCode}: ${it.message}")
                }
                if (consentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }
                if (consentManager.isFormAvailable) {
                    invalidateOptionsMenu()
                }
            }
        })

        // Consent kept from an earlier session can already allow ads, so the SDKs start here
        // without waiting for the callback. If the callback later calls again, it hits the early
        // return.
        if (consentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        Log.i(TAG, "initializeMobileAdsSdk: ")
        isMobileAdsInitializeCalled.set(true)

        // Initialize the Google and Yandex Mobile Ads SDKs.
        MobileAdsGoogle.initialize(this)
        MobileAdsYa.initialize(this) {}

        // This runs only after both SDK initialize calls, as the last step of the first call that
        // gets past the flag.
        ads.loadingInterstitial(this)
    }
}
