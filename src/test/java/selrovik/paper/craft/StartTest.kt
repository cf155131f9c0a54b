/*
 * Checks the app's start and its paths when both servers fail: the splash giving way to the home
 * tab, the local recommendations, and the two rating dialogs on the first back press. Each test
 * waits for the main screen, acts through Compose nodes, and reads the launched activity through
 * startedIntent. The server rule is ordered first so its addresses are in place when the activity
 * starts.
 */
package selrovik.paper.craft

import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Both servers answer 500: the app runs on its built-in articles and local recommendations. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule(order = 0)
    val server = TestServer(mapOf("/get" to (500 to ""), "/recommended/get" to (500 to "")))

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashGivesWayToHomeTabWithBuiltInArticlesAndAnInterstitialIsLoaded() {
        // Stopping the clock keeps the splash delay from running, so the app name can be checked
        // before the splash moves on.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText(rule.activity.getString(R.string.app_name)).assertExists()
        rule.mainClock.autoAdvance = true
        rule.waitForMain()
        rule.onNodeWithText("HOME").assertIsSelected()
        // Consent, then the SDKs, then Google's interstitial fails and Yandex's loads.
        rule.waitFor { rule.activity.ads.yandex.mInterstitialAdYa != null }
        // Waiting for the article request and idling lets the failed answer be handled; the first
        // texts are then the three tabs and the first built-in article.
        rule.waitFor { server.requests.any { it.startsWith("GET /get?lang=") } }
        rule.waitForIdle()
        assertEquals(listOf("FAVORITES", "HOME", "RECOMMENDED", "Paper penguin"), rule.texts().take(4))
    }

    @Test
    fun recommendedTabShowsLocalAppsWithoutBannerAndOpensTheirStorePageWithoutPosting() {
        rule.waitForMain()
        rule.onNodeWithText("RECOMMENDED").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.recommended1)).performClick()
        // A local app opens the same market: URI form as a server app.
        assertEquals("market://details?id=truefunapps.slime", rule.startedIntent().dataString)
        val decorView = rule.activity.window.decorView
        assertTrue(decorView.findAll<BannerAdView>().isEmpty() && decorView.findAll<AdView>().isEmpty())
        // Local apps send neither view nor click posts.
        assertTrue(server.requests.none { it.startsWith("POST") })
    }

    @Test
    fun firstBackOnMainAsksForRatingAndLikeOpensStorePage() {
        rule.waitForMain()
        // The first back press on the main screen shows the rating dialog instead of leaving.
        rule.pressBack()
        rule.onNodeWithText(rule.activity.getString(R.string.rate_do_you_like)).assertExists()
        rule.onNodeWithText("LIKE").performClick()
        assertEquals("market://details?id=selrovik.paper.craft", rule.startedIntent().dataString)
        // After the store page is opened, the next back press finishes the activity.
        rule.pressBack()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun notLikeOpensSecondDialogWhoseButtonWritesToDeveloper() {
        rule.waitForMain()
        rule.pressBack()
        rule.onNodeWithText("NOT LIKE").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.rate_write_my)).assertExists()
        rule.onNodeWithText("WRITE").performClick()
        // WRITE starts a chooser whose EXTRA_INTENT holds an ACTION_SEND mail to a single address.
        val mail = rule.startedIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("developer@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
