/*
 * Shows the shared progress indicator in a list image slot while Coil is still loading the image.
 */
package selrovik.paper.craft.screens.main.view

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

@Composable
fun SubcomposeAsyncImageScope.ListViewLoadingContent(
    state: AsyncImagePainter.State.Loading
) {
    CircularProgress()
}
