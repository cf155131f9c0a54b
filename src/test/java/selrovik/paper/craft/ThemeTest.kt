/*
 * Builds a bare ComponentActivity at three screen widths and records what the theme provides
 * inside its content, comparing it with the expected sets.
 */
package selrovik.paper.craft

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selrovik.paper.craft.ui.theme.*

@RunWith(AndroidJUnit4::class)
class ThemeTest {
    @Test
    fun setsFollowScreenWidth() {
        // The three widths sit on either side of the two cut-offs: 599dp is Small, 600dp Medium,
        // 840dp Large.
        val expected = mapOf(
            "w599dp" to listOf(FontSizeSmall(), SpicingSmall(), SizingSmall()),
            "w600dp" to listOf(FontSizeMedium(), SpicingMedium(), SizingMedium()),
            "w840dp" to listOf(FontSizeLarge(), SpicingLarge(), SizingLarge()),
        )
        for ((qualifiers, sets) in expected) {
            // The qualifiers are set before each activity is built, so its configuration carries
            // that width.
            RuntimeEnvironment.setQualifiers(qualifiers)
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            var seen = listOf<Any>()
            activity.setContent {
                HowToMakePaperCraftTheme(activity) {
                    seen = listOf(LocalFontSize.current, LocalSpacing.current, LocalSizing.current,
                        LocalColor.current, MaterialTheme.colorScheme.primary)
                }
            }
            // Idling the main looper runs the composition, so seen is filled before the assert.
            shadowOf(Looper.getMainLooper()).idle()
            // The colour and primary are the same at every width, and Purple40 shows that the
            // light scheme was chosen.
            assertEquals(qualifiers, sets + listOf(Color(), Purple40), seen)
        }
    }
}
