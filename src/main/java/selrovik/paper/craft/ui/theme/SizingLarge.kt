/*
 * Tallest Sizing tier; button height is twice menu height here.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingLarge(
    override val heightMenu: Dp = 100.dp,
    override val heightButton: Dp = 200.dp


): Sizing
