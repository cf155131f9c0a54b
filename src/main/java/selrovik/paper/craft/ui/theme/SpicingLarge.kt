package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class representing a set of spacing values for large layouts.
 */
data class SpicingLarge(
    /**
     * Extra small space.
     */
    override val extraSmall: Dp = 9.dp,

    /**
     * Small space.
     */
    override val small: Dp = 20.dp,

    /**
     * Medium space.
     */
    override val medium: Dp = 35.dp,

    /**
     * Large space.
     */
    override val large: Dp = 100.dp,
) : Spicing()
