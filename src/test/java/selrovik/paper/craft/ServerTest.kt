/*
 * Runs MainActivity under Robolectric against a local TestServer that serves two articles and one
 * recommended app, then checks the app end to end through the Compose tree and Android views. The
 * server rule is ordered before the compose rule, so the server addresses are set before the
 * activity starts. The helpers wait for the server list, open an article by clicking its title and
 * return its single CustomWebView, and click the star whose sibling shows a given title. Several
 * asserts read positions in texts(), so adding or moving texts on screen shifts what they expect.
 */
package selrovik.paper.craft

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.BannerAdView
import android.os.Looper
import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selrovik.paper.craft.screens.content.CustomWebView
import selrovik.paper.craft.screens.main.MainViewModel

/**
 * The h1000dp qualifier gives a tall screen, so more of the lazy list is composed without
 * scrolling.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1000dp")
class ServerTest {
    @get:Rule(order = 0)
    val server = TestServer(mapOf(
        "/get" to (200 to """[{"id":101,"previewName":"kite.png","description":"SERVER kite"},
            {"id":102,"previewName":"mask.png","description":"Server mask"}]"""),
        "/recommended/get" to (200 to """[{"id":1,"description":"Slime world","appLink":"truefunapps.slime","imageName":"s.png"}]"""),
        "/recommended/view" to (200 to ""),
        "/recommended/click" to (200 to ""),
    ))

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitForServerArticles() = rule.waitFor { "Server mask" in rule.texts() }

    private fun open(title: String): CustomWebView {
        rule.onNodeWithText(title).performClick()
        rule.waitForIdle()
        // single() fails the test if the page holds no web view or more than one.
        return rule.activity.window.decorView.findAll<CustomWebView>().single()
    }

    private fun clickStar(title: String) =
        rule.onNode(hasClickAction() and hasAnySibling(hasText(title)), useUnmergedTree = true).performClick()

    @Test
    fun serverArticlesComeBeforeBuiltInOnesAndAreStoredOnce() {
        waitForServerArticles()
        // drop(3) skips the three tab labels. The server sent SERVER kite but Server kite is
        // shown, so the displayed title is not the raw description.
        assertEquals(listOf("Server kite", "Server mask", "Paper penguin"), rule.texts().drop(3).take(3))

        val model = ViewModelProvider(rule.activity)[MainViewModel::class.java]
        // A second connectServer makes a second GET /get, and the stored ids must still be only
        // 101 and 102, so a repeated fetch adds no duplicate rows.
        model.connectServer(rule.activity.packageName)
        rule.waitFor { server.requests.count { it.startsWith("GET /get?") } == 2 }
        // The sleep gives the database write after the second answer time to finish before the
        // Flow is read.
        Thread.sleep(1000)
        val stored = runBlocking { model.repository.getServerImagesFlow().first() }
        assertEquals(listOf(101L, 102L), stored.map { it.serverId })
    }

    @Test
    fun articlesOpenTheirPageAndEverySecondReturnShowsAnInterstitial() {
        waitForServerArticles()
        val ads = rule.activity.ads
        // No article is opened until the interstitial has loaded.
        rule.waitFor { ads.yandex.mInterstitialAdYa != null }

        val builtIn = shadowOf(open("Paper penguin")).lastLoadDataWithBaseURL
        assertTrue(builtIn.data.contains("<title>Paper penguin</title>"))
        // Returning from the first article shows and clears the interstitial; running the main
        // looper then loads the next one.
        rule.pressBack()
        assertNull(ads.yandex.mInterstitialAdYa)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ads.yandex.mInterstitialAdYa)

        val address = System.getProperty("paper.server")
        // A server article loads a URL built from the server address plus
        // show?id=<serverId>&lang=en, here id 101.
        assertEquals("${address}show?id=101&lang=en", shadowOf(open("Server kite")).lastLoadedUrl)
        rule.pressBack()
        // Returning from the second article leaves the loaded interstitial in place; the third
        // return consumes it again.
        assertNotNull(ads.yandex.mInterstitialAdYa)

        open("Server mask")
        rule.pressBack()
        assertNull(ads.yandex.mInterstitialAdYa)
        // After the ad flow the main screen is showing, not the article.
        rule.onNodeWithText("HOME").assertExists()
    }

    @Test
    fun starAndArticleButtonToggleFavoritesListedLatestFirst() {
        waitForServerArticles()
        rule.onNodeWithText("FAVORITES").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.favorite_empty)).assertExists()
        rule.onNodeWithText("HOME").performClick()

        val model = ViewModelProvider(rule.activity)[MainViewModel::class.java]
        clickStar("Paper penguin")
        // The first favourite must be stored before the second is added, so the latest-first order
        // below is known.
        rule.waitFor { runBlocking { model.repository.allFavorites.first() }.isNotEmpty() }
        clickStar("Server kite")
        rule.onNodeWithText("FAVORITES").performClick()
        rule.waitFor { "Server kite" in rule.texts() && "Paper penguin" in rule.texts() }
        assertEquals(listOf("Server kite", "Paper penguin"), rule.texts().drop(3))

        // A second star click on the same title removes that favourite.
        clickStar("Server kite")
        rule.waitFor { "Server kite" !in rule.texts() }
        open("Paper penguin")
        // The FAB inside an article also toggles its favourite; here it removes Paper penguin and
        // leaves the list empty.
        rule.onNodeWithContentDescription("FAB").performClick()
        rule.waitForIdle()
        rule.pressBack()
        rule.waitFor { rule.activity.getString(R.string.favorite_empty) in rule.texts() }
    }

    @Test
    fun recommendedTabShowsServerAppsPostsOneViewAndClicksOnServerApps() {
        rule.waitForMain()
        rule.onNodeWithText("RECOMMENDED").performClick()
        rule.waitFor { "Slime world" in rule.texts() }
        rule.onNodeWithText("HOME").performClick()
        // The tab is opened twice, but the posts checked below still contain only one view.
        rule.onNodeWithText("RECOMMENDED").performClick()
        rule.onNodeWithText("Slime world").performClick()
        // A server app opens the market: URI.
        assertEquals("market://details?id=truefunapps.slime", rule.startedIntent().dataString)
        rule.waitFor { server.requests.any { it.startsWith("POST /recommended/click") } }
        // Exactly one view post and one click post are sent, carrying the app's own package and
        // the clicked app's link.
        assertEquals(
            listOf("POST /recommended/view?appLink=selrovik.paper.craft",
                "POST /recommended/click?appLink=selrovik.paper.craft&appLinkRecommended=truefunapps.slime"),
            server.requests.filter { it.startsWith("POST") })
        // While server apps are present, no local recommendation is shown.
        assertTrue(rule.activity.getString(R.string.recommended1) !in rule.texts())
    }

    @Test
    fun bannerFallsBackToYandexUnderTheListAndTheArticle() {
        waitForServerArticles()
        rule.waitForIdle()
        val decorView = rule.activity.window.decorView
        // No AdView is in the tree; the single BannerAdView shows the text Ad.
        assertTrue(decorView.findAll<AdView>().isEmpty())
        assertEquals("Ad", decorView.findAll<BannerAdView>().single().findAll<TextView>().single().text)
        open("Paper penguin")
        // The article screen also shows exactly one banner.
        assertEquals(1, decorView.findAll<BannerAdView>().size)
    }
}
