/*
 * Fills the recommended image slot with a Material 3 circular progress indicator while Coil is
 * still loading the image.
 */
package selrovik.paper.craft.screens.main.view

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

@Composable
fun SubcomposeAsyncImageScope.RecommendedLoadingContent(
    state: AsyncImagePainter.State.Loading
) {
    // The fixed cyan colour replaces the theme's default indicator colour.
    CircularProgressIndicator(color = Color.Cyan)
}
