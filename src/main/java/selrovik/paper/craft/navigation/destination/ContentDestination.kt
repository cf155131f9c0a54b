/*
 * Registers the article screen in the navigation graph and gives the one matching way to reach it.
 * The route carries the raw file name as a string and the server flag as a boolean in two path
 * segments. navigateToContent builds the same content/{name}/{flag} pattern, so the two must
 * change together.
 */
package selrovik.paper.craft.navigation.destination

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.screens.content.ContentScreen

private const val BASE_ROUTE = "content"
/**
 * These keys name both the route placeholders and the Bundle keys read back in the destination.
 */
private const val RAW_FILE_NAME = "rawFileName"
private const val IS_FROM_SERVER = "isFromServer"

fun NavGraphBuilder.content(
    ads: Ads,
    listFavorites: State<List<Favorite>>,
    navigateUp: () -> Unit,
    clickFavorite: (isFromServer: Boolean, rawFileName: String) -> Unit
) {
    composable(
        route = "$BASE_ROUTE/{$RAW_FILE_NAME}/{$IS_FROM_SERVER}",
        arguments = listOf(
            navArgument(RAW_FILE_NAME) { type = NavType.StringType },
            navArgument(IS_FROM_SERVER) { type = NavType.BoolType }
        )
    ) { backStackEntry ->
        val arguments = requireNotNull(backStackEntry.arguments)
        // The route declares both arguments, so each is present; requireNotNull throws if the
        // string is missing anyway.
        ContentScreen(
            isFromServer = arguments.getBoolean(IS_FROM_SERVER),
            rawFileName = requireNotNull(arguments.getString(RAW_FILE_NAME)),
            ads = ads,
            listFavorites = listFavorites,
            onClickButtonBack = navigateUp,
            onClickFavorite = clickFavorite
        )
    }
}

fun NavController.navigateToContent(rawFileName: String, isFromServer: Boolean) {
    // For example, ("papercraft1", false) navigates to content/papercraft1/false.
    navigate("$BASE_ROUTE/$rawFileName/$isFromServer")
}
