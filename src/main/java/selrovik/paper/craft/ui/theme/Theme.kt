/*
 * Builds the app theme. It provides colour, font size, spacing and sizing sets through composition
 * locals, then wraps content in a MaterialTheme whose colour scheme follows the system dark
 * setting.
 */
package selrovik.paper.craft.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

/**
 * Picks the font size, spacing and sizing sets by the activity's screen width: under 600dp the
 * Small sets, under 840dp the Medium ones, wider the Large ones.
 */
@Composable
fun HowToMakePaperCraftTheme(
    activity: Activity,
    content: @Composable () -> Unit
) {
    // The width is read from the activity's configuration at composition. The tests are strict, so
    // 599dp gets Small and exactly 600dp already gets Medium.
    val screenWidthDp = activity.resources.configuration.screenWidthDp
    val (fontSize, spacing, sizing) = when {
        screenWidthDp < 600 -> Triple(FontSizeSmall(), SpicingSmall(), SizingSmall())
        screenWidthDp < 840 -> Triple(FontSizeMedium(), SpicingMedium(), SizingMedium())
        else -> Triple(FontSizeLarge(), SpicingLarge(), SizingLarge())
    }

    // The locals are provided outside MaterialTheme, so content can read them alongside the
    // Material values; LocalColor always gets a fresh default Color().
    CompositionLocalProvider(
        LocalColor provides Color(),
        LocalFontSize provides fontSize,
        LocalSpacing provides spacing,
        LocalSizing provides sizing
    ) {
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) DarkColorScheme else LightColorScheme,
            content = content
        )
    }
}
