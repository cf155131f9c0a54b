/*
 * Renders a scrollable column of white cards, one per Article, each showing a preview image, a
 * capitalized title and a star. An article counts as coming from the server when its previewName
 * is a String; otherwise previewName must be a local drawable id. Each card's favorite state comes
 * from matching its rawFileName against the favorites list. Card taps and star taps go to the
 * caller's callbacks, and a centered message appears when the list is empty. CircularProgress
 * fills the image's loading and error slots.
 */
package selrovik.paper.craft.screens.main.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import java.util.Locale
import selrovik.paper.craft.Constants
import selrovik.paper.craft.R
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.ui.theme.fontsSize
import selrovik.paper.craft.ui.theme.myColors
import selrovik.paper.craft.ui.theme.spacing

/**
 * Builds the list screen from the given articles and favorites; the caller keeps both lists and
 * reacts to the callbacks, so the star only changes when a new listFavorites arrives.
 */
@Composable
fun ListView(
    listMenu: List<Article>,
    listFavorites: List<Favorite>,
    ads: Ads,
    onClickInstruction: (String, Boolean) -> Unit,
    onClickFavorite: (Boolean, String) -> Unit,
) {

    val color = MaterialTheme.myColors.color
    // Remembered so the scroll position survives recomposition when the lists change.
    val stateLazyList = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize())
    {
        LazyColumn(
            state = stateLazyList,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = MaterialTheme.spacing.small,
                vertical = MaterialTheme.spacing.small
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            content = {
                items(listMenu) { article ->

                    val favoriteItem = listFavorites.find { it.rawFileName == article.rawFileName }

                    // The favorite lookup above scans listFavorites once per visible item, taking
                    // the first entry with an equal rawFileName, so n articles cost up to n times
                    // m comparisons. previewName being a String is passed as isFromServer.
                    ListItem(
                        article.previewName is String,
                        article.rawFileName,
                        article.description,
                        article.previewName,
                        favoriteItem != null,
                        color,
                        onClickInstruction,
                        onClickFavorite
                    )
                }
            }
        )

        // Drawn after the LazyColumn in the same Box, so the message sits on top of the empty
        // list; the same favorite_empty text is used whatever list was passed.
        if (listMenu.isEmpty()) {
            Text(
                text = stringResource(R.string.favorite_empty),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.medium
            )
        }
    } // Box
}


/**
 * desc is either a string resource id (Int) or any value used through toString(); previewName is a
 * drawable id for local items and a file name for server items.
 */
@Composable
private fun ListItem(
    isFromServer: Boolean,
    rawFileName: String,
    desc: Any,
    previewName: Any?,
    isFavorite: Boolean,
    color: Color,
    onClickInstruction: (String, Boolean) -> Unit,
    onClickFavorite: (Boolean, String) -> Unit,
) {

    Card(
        onClick = { onClickInstruction(rawFileName, isFromServer) },
        modifier = Modifier.fillMaxSize(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults
            .cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxSize())
        {
            // For local items the cast requires previewName to be an Int drawable id; any other
            // value, null included, throws here.
            if (!isFromServer) {
                Image(
                    painterResource(previewName as Int),
                    null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
            } else {

                // The preview name is appended to the images server's img/ path with no encoding. The loading
                // and error slots show the same spinner, so a failed load looks like one still in
                // progress.
                SubcomposeAsyncImage(
                    model = Constants.SERVER_ADDRESS + "img/" + previewName,
                    contentDescription = null,
                    loading = { CircularProgress() },
                    error = { CircularProgress() },
                    modifier = Modifier
                        .fillMaxSize()
                        .aspectRatio(1.875f),
                )
            }
        } // Column

        // A thin line separating the preview image from the title row.
        Divider(
            modifier = Modifier.height(0.5.dp)
        )

        Row(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.small,
                end = MaterialTheme.spacing.extraSmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resolves an Int as a string resource, so desc = R.string.x shows its localized text.
            val title = if (desc is Int) stringResource(desc) else desc.toString()

            // Upper-cases the first character and lower-cases the rest with the root locale, e.g.
            // "PAPER crane" becomes "Paper crane". The title must not be empty, since substring(0,
            // 1) throws on an empty string.
            val descText =
                title.substring(0, 1).uppercase(Locale.ROOT) +
                title.substring(1).lowercase(Locale.ROOT)

            Text(
                descText,
                Modifier.weight(1f),
                style = TextStyle(fontSize = MaterialTheme.fontsSize.medium)
            )

            // The row splits its width between title and star in a 1 : 0.12 ratio, so the star
            // gets about 11 percent; the filled or outlined drawable reflects isFavorite.
            Icon(
                painterResource(id = if (isFavorite) R.drawable.star_fill else R.drawable.star_border),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
                    .weight(0.12f)
                    .clickable {
                        // Arguments go in the order (isFromServer, rawFileName), the reverse of
                        // onClickInstruction.
                        onClickFavorite(isFromServer, rawFileName)
                    },
                tint = color
            )
        }
    }
}


/**
 * A cyan spinner centered in the available space, sized to half its height and kept square.
 */
@Composable
internal fun CircularProgress() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxHeight(0.5f)
                .aspectRatio(
                    ratio = 1f,
                    matchHeightConstraintsFirst = true
                ),
            color = Color.Cyan
        )
    }
}
