package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Implemented by FontSizeSmall, FontSizeMedium and FontSizeLarge, and supplied through
 * LocalFontSize.
 */
interface FontSize {
    val small : TextUnit
    val medium : TextUnit
    /** The size of an icon set beside text of this set. */
    val large : Dp

}
