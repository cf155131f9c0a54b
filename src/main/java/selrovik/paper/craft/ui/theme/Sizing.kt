/*
 * Heights for menus and buttons, supplied per size tier through LocalSizing.
 */
package selrovik.paper.craft.ui.theme

import androidx.compose.ui.unit.Dp

interface Sizing {

    val heightMenu: Dp
    val heightButton: Dp
}
