/*
 * Middle FontSize set, between FontSizeSmall and FontSizeLarge in every value.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Icon size 30.dp pairs with 28.sp medium text.
 */
data class FontSizeMedium(
    override val small: TextUnit = 23.sp,
    override val medium: TextUnit = 28.sp,
    override val large: Dp = 30.dp

): FontSize
