/*
 * Supplies the active FontSize set through a composition local read via MaterialTheme.fontsSize,
 * falling back to FontSizeSmall when nothing provides one.
 */
@file:JvmName("FontKt")

package selrovik.paper.craft.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalFontSize: ProvidableCompositionLocal<FontSize> = compositionLocalOf{ FontSizeSmall() }

val MaterialTheme.fontsSize: FontSize
    @Composable
    get() = LocalFontSize.current
