package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Smallest set, and the fallback when LocalFontSize has no provider.
 */
data class FontSizeSmall(
    override val small: TextUnit = 14.sp,
    override val medium: TextUnit = 18.sp

): FontSize
