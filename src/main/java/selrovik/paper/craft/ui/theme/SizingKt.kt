/*
 * Supplies the active Sizing through a composition local read via MaterialTheme.sizing, with
 * SizingSmall as the fallback when nothing provides one.
 */
@file:JvmName("SizingKt")

package selrovik.paper.craft.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalSizing: ProvidableCompositionLocal<Sizing> = compositionLocalOf { SizingSmall() }

val MaterialTheme.sizing: Sizing
    @Composable
    get() = LocalSizing.current
