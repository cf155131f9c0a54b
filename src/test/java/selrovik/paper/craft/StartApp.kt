package selrovik.paper.craft

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): opens MainActivity, waits past the splash and for the servers, prints
 * the texts of the main screen from top to bottom and writes target/screenshot.png. Not part of
 * the normal test run; start.sh runs it with the servers pointed at the stand-in.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        repeat(40) {
            rule.mainClock.advanceTimeBy(250)
            Thread.sleep(100)
        }
        val texts = LinkedHashSet<String>()
        fun collect() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true)
            .fetchSemanticsNodes().forEach { node -> node.config[SemanticsProperties.Text].forEach { texts += it.text } }
        collect()
        val list = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        var index = 0
        while (runCatching { list.performScrollToIndex(index++) }.isSuccess) collect()
        list.performScrollToIndex(0)
        rule.waitForIdle()
        texts.forEach(::println)

        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshot.png")
    }
}
