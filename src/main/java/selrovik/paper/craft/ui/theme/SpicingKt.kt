@file:JvmName("SpicingKt")

package selrovik.paper.craft.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal to provide access to the current spacing values.
 */
val LocalSpacing: ProvidableCompositionLocal<Spicing> = compositionLocalOf { SpicingSmall() }

/**
 * Extension property to easily access spacing values from the MaterialTheme.
 */
val MaterialTheme.spacing: Spicing
    /**
     * Reading LocalSpacing.current needs a composition, so only composable code can use this;
     * without a provider it returns SpicingSmall.
     */
    @Composable
    get() = LocalSpacing.current
