package selrovik.paper.craft.screens.main.view

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// A failed image load keeps showing the progress indicator.
@Composable
fun SubcomposeAsyncImageScope.ListViewErrorContent(
    state: AsyncImagePainter.State.Error
) {
    // Shares CircularProgress with the loading slot, so loading and failure look identical.
    CircularProgress()
}
