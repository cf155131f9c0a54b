package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class representing a set of spacing values for small layouts.
 */
data class SpicingSmall(
    /**
     * Extra small space.
     */
    override val extraSmall: Dp = 4.dp,

    /**
     * Small space.
     */
    override val small: Dp = 8.dp,

    /**
     * Medium space.
     */
    override val medium: Dp = 20.dp,

    /**
     * Large space.
     */
    override val large: Dp = 50.dp,
) : Spicing()
