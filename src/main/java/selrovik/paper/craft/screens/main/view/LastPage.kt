/*
 * Renders the recommended-apps page as a lazy column of clickable cards, choosing between the
 * server list held in a State and a fixed local list of three apps. Each source builds the same
 * RecommendedItem card and passes its own image as a composable that takes the card's sizing
 * Modifier. A server entry loads its picture asynchronously from the recommended server's img/
 * folder, and a local entry draws a bundled drawable. Because listRecommended.value is read inside
 * the LazyColumn, the page recomposes when the server list arrives and switches from local to
 * server items.
 */
package selrovik.paper.craft.screens.main.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.SubcomposeAsyncImage
import selrovik.paper.craft.Constants
import selrovik.paper.craft.R
import selrovik.paper.craft.network.dto.LocalRecommended
import selrovik.paper.craft.network.dto.Recommended
import selrovik.paper.craft.ui.theme.fontsSize
import selrovik.paper.craft.ui.theme.sizing
import selrovik.paper.craft.ui.theme.spacing

/**
 * Shown while the recommended server gives no apps.
 */
private val listLocalRecommended = listOf(
    LocalRecommended(R.string.recommended1, Constants.RECOMMENDED1, R.drawable.recommended1),
    LocalRecommended(R.string.recommended2, Constants.RECOMMENDED2, R.drawable.recommended2),
    LocalRecommended(R.string.recommended3, Constants.RECOMMENDED3, R.drawable.recommended3),
)

/**
 * The recommended apps: the server's, or the local ones while the server's list is empty. The
 * second argument of onClickRecommended tells whether the app came from the server.
 */
@Composable
fun LastPage(
    listRecommended: State<List<Recommended>>,
    onClickRecommended: (appLink: String, isFromServer: Boolean) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
    ) {
        // The switch is all or nothing: a single server entry hides every local one.
        if (listRecommended.value.isNotEmpty()) {
            items(listRecommended.value) { recommended ->
                RecommendedItem(recommended.description, { onClickRecommended(recommended.appLink, true) }) {
                    // The address is SERVER_ADDRESS_RECOMMENDED plus img/ plus the image name, so
                    // s.png becomes <base>img/s.png; RecommendedLoadingContent is drawn while it
                    // loads.
                    SubcomposeAsyncImage(
                        model = Constants.SERVER_ADDRESS_RECOMMENDED + "img/" + recommended.imageName,
                        contentDescription = null,
                        loading = { RecommendedLoadingContent(it) },
                        modifier = it
                    )
                }
            }
        } else {
            // Local entries hold string resource ids, so each description is resolved here with
            // stringResource, and their clicks pass false as the server flag.
            items(listLocalRecommended) { recommended ->
                RecommendedItem(stringResource(recommended.description), { onClickRecommended(recommended.appLink, false) }) {
                    Image(painterResource(recommended.imageName), null, modifier = it)
                }
            }
        }
    }
}

/**
 * Lays out one card. The image slot gets a square Modifier sized by the theme's heightMenu, and
 * the text takes the remaining width through weight(1f), so a long description wraps instead of
 * pushing the image out.
 */
@Composable
private fun RecommendedItem(
    description: String,
    onClick: () -> Unit,
    image: @Composable (Modifier) -> Unit
) {
    // The whole card is the click target, and its container stays white whatever the colour
    // scheme.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            image(Modifier.size(MaterialTheme.sizing.heightMenu))
            Text(
                description,
                Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.spacing.small),
                fontSize = MaterialTheme.fontsSize.medium
            )
        }
    }
}
