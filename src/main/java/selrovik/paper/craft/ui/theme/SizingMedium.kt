/*
 * Middle Sizing tier, between SizingSmall and SizingLarge in both heights.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingMedium(
    override val heightMenu: Dp = 75.dp,
    override val heightButton: Dp = 150.dp


): Sizing
