package selrovik.paper.craft

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.ads.AdsYandex

/**
 * A small server on 127.0.0.1 for one test class: answers each path with its status and body (404
 * otherwise) and keeps the requests it got. As a rule ordered before the activity's, it points
 * the app's two server settings at itself.
 */
class TestServer(private val answers: Map<String, Pair<Int, String>>) : ExternalResource() {
    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val saved = mutableMapOf<String, String?>()

    override fun before() {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val (status, body) = answers[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val address = "http://127.0.0.1:${server.address.port}/"
        mapOf("paper.server" to address, "paper.server.recommended" to address + "recommended/")
            .forEach { (key, value) -> saved[key] = System.setProperty(key, value) }
    }

    override fun after() {
        server.stop(0)
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }
}

/** The views of a type under this one, depth first. */
inline fun <reified T : View> View.findAll(): List<T> = allViews().filterIsInstance<T>()

fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: listOf())

/** The Yandex side of the app's ads, where the stand-in's interstitial is kept. */
val Ads.yandex: AdsYandex
    get() = Ads::class.java.getDeclaredField("adsYandex").run { isAccessible = true; get(this@yandex) as AdsYandex }

/** The texts on screen, in the order of the semantics tree. */
fun ComposeTestRule.texts(): List<String> =
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

fun AndroidComposeTestRule<*, MainActivity>.pressBack() =
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

/** The activity that the app asked to start last (the store page, the mail chooser). */
fun AndroidComposeTestRule<*, MainActivity>.startedIntent(): Intent =
    shadowOf(activity.application).nextStartedActivity

/** Waits past the splash for the main screen. */
fun ComposeTestRule.waitForMain() = waitFor { "HOME" in texts() }

/** Waits up to 5 s, running the main looper's tasks (ads, Room and network callbacks) meanwhile. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
