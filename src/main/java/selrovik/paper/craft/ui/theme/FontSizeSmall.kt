/*
 * Smallest FontSize set, also the default of LocalFontSize.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Used whenever no provider above a reader supplies a FontSize.
 */
data class FontSizeSmall(
    override val small: TextUnit = 14.sp,
    override val medium: TextUnit = 18.sp,
    override val large: Dp = 20.dp

): FontSize
