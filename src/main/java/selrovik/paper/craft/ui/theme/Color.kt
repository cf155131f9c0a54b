package selrovik.paper.craft.ui.theme

// Custom color scheme for app

data class Color(
    val color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFF855EA2)

)
