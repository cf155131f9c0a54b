/*
 * Registers the main screen in a Compose navigation graph and provides the call that moves to it.
 * `main` only forwards its shared lists, ad object and callbacks to MainScreen under the "main"
 * route, so MainScreen reads that state directly from the caller.
 */
package selrovik.paper.craft.navigation.destination

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.network.dto.Recommended
import selrovik.paper.craft.screens.main.MainScreen

private const val BASE_ROUTE = "main"

fun NavGraphBuilder.main(
    listMenu: SnapshotStateList<Article>,
    listFavorites: State<List<Favorite>>,
    listRecommended: State<List<Recommended>>,
    ads: Ads,
    onClickInstruction: (rawFileName: String, isFavorite: Boolean) -> Unit,
    onClickFavorite: (isFavorite: Boolean, rawFileName: String) -> Unit,
    onShowRecommended: () -> Unit,
    onClickRecommended: (appLink: String,isRecommended: Boolean) -> Unit
) {
    composable(
        route = BASE_ROUTE
    ) {
        MainScreen(
            listMenu = listMenu,
            listFavorites = listFavorites,
            listRecommended = listRecommended,
            ads = ads,
            onClickInstruction = onClickInstruction,
            onClickFavorite = onClickFavorite,
            onShowRecommended = onShowRecommended,
            onClickRecommended = onClickRecommended
        )
    }
}

fun NavController.navigateToMain(
    splashScreenRoute: String
) {
    // popUpTo clears the back stack down to the splash route before "main" is pushed, so Back from
    // the main screen does not return to the splash.
    navigate(BASE_ROUTE) {
        this.popUpTo(splashScreenRoute) {
            // Inclusive also pops the splash entry itself: a stack of [splash] becomes [main], not
            // [splash, main].
            inclusive = true
        }
    }
}
