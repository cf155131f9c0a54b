/*
 * Smallest Sizing tier.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default for LocalSizing when no Sizing is provided.
 */
data class SizingSmall(
    override val heightMenu: Dp = 50.dp,
    override val heightButton: Dp = 120.dp


): Sizing
