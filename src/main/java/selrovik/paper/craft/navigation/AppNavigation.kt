/*
 * Builds the app's navigation graph around one MainViewModel. Its flows become Compose state, and
 * that state goes with callbacks into the splash, main and content destinations. A remembered
 * snapshot list holds the menu and is handed to swapList with the local articles whenever the
 * server image list changes. connectServer is called once with the package name. Opening content
 * loads an interstitial ad first, and going back pops the stack and then shows it.
 */
package selrovik.paper.craft.navigation

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import selrovik.paper.craft.TAG
import selrovik.paper.craft.Utilities
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.navigation.destination.SPLASH_SCREEN_ROUTE
import selrovik.paper.craft.navigation.destination.content
import selrovik.paper.craft.navigation.destination.main
import selrovik.paper.craft.navigation.destination.navigateToContent
import selrovik.paper.craft.navigation.destination.navigateToMain
import selrovik.paper.craft.navigation.destination.splash
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.screens.main.MainViewModel
import selrovik.paper.craft.swapList

@Composable
fun AppNavigation(
    activity: Activity,
    ads: Ads,
    navController: NavHostController
) {
    val mainModel: MainViewModel = hiltViewModel()
    val listRecommended = mainModel.listRecommended.collectAsState()
    val listMenuLocal = mainModel.listMenuLocal
    // The empty-list initial value means the effect below first runs with no server items before
    // any emission arrives.
    val listMenuServer = mainModel.repository.serverImagesFlow.collectAsState(listOf()).value
    val listFavorites = mainModel.repository.allFavorites.collectAsState(listOf())
    // remember keeps one list instance across recompositions, so main sees in-place changes
    // instead of a new list each time.
    val listMenu = remember { mutableStateListOf<Article>() }

    // Rebuild the menu from local articles plus the ones received from the server
    LaunchedEffect(listMenuServer) {
        // Each server id becomes the rawFileName string, e.g. serverId 42 gives "42", alongside
        // the local articles.
        val listArticles = listMenuServer.map {
            Article(
                rawFileName = it.serverId.toString(),
                previewName = it.previewName,
                description = it.desc
            )
        }
        listMenu.swapList(listMenuLocal, listArticles)
    }

    // Keyed on Unit, this runs only once while AppNavigation stays in composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        mainModel.connectServer(activity.packageName)
    }

    NavHost(
        navController = navController,
        startDestination = SPLASH_SCREEN_ROUTE
    ) {
        splash { navController.navigateToMain(SPLASH_SCREEN_ROUTE) }

        main(
            listMenu = listMenu,
            listFavorites = listFavorites,
            listRecommended = listRecommended,
            ads = ads,
            onClickInstruction = { rawFileName, isLocal ->
                ads.loadingInterstitial(activity)
                navController.navigateToContent(rawFileName, isLocal)
            },
            onClickFavorite = mainModel::clickFavorite,
            onShowRecommended = {
                if (listRecommended.value.isNotEmpty()) {
                    mainModel.postRecommendedViewOnServer(activity.packageName)
                    Log.i(TAG, "onShownRecommended: ")
                }
            },
            onClickRecommended = { uri ,postServer ->
                if(postServer)
                    mainModel.postRecommendedClickOnServer(activity.packageName, uri)

                Utilities.openGP(activity, uri)
                Log.i(TAG, "onClickRecommended: $uri")
            },
        )

        // navigateUp pops the back stack before showing the interstitial loaded when content was
        // opened.
        content(
            ads = ads,
            listFavorites = listFavorites,
            navigateUp = {
                navController.popBackStack()
                ads.showInterstitial(activity)
            },
            clickFavorite = mainModel::clickFavorite,
        )
    }
}
