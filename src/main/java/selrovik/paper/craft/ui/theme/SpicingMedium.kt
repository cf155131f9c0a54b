package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class representing a set of spacing values for medium layouts.
 */
data class SpicingMedium(
    /**
     * Extra small space.
     */
    override val extraSmall: Dp = 6.dp,

    /**
     * Small space.
     */
    override val small: Dp = 14.dp,

    /**
     * Medium space.
     */
    override val medium: Dp = 20.dp,

    /**
     * Large space.
     */
    override val large: Dp = 70.dp,
) : Spicing()
