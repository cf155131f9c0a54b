package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.TextUnit

/**
 * Implemented by FontSizeSmall, FontSizeMedium and FontSizeLarge, and supplied through
 * LocalFontSize.
 */
interface FontSize {
    val small : TextUnit
    val medium : TextUnit

}
