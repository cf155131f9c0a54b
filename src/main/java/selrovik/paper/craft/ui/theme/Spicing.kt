package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines a design system for spacing using various DP values.
 * This class allows for consistent spacing throughout the app,
 * accommodating different themes or design requirements.
 */
abstract class Spicing {

    /**
     * Default extra small space.
     */
    open val extraSmall: Dp = 0.dp

    /**
     * Default small space.
     */
    open val small: Dp = 0.dp

    /**
     * Default medium space.
     */
    open val medium: Dp = 0.dp

    /**
     * Default large space.
     */
    open val large: Dp = 0.dp
}
