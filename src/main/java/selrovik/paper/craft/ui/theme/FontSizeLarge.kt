/*
 * Largest FontSize set; each value exceeds the FontSizeMedium value.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Any field can be overridden at construction; the others keep these defaults.
 */
data class FontSizeLarge(
    override val small: TextUnit = 28.sp,
    override val medium: TextUnit = 35.sp,
    override val large: Dp = 38.dp

): FontSize
