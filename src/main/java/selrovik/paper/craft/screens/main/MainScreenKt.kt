/*
 * Builds the main screen: a three-page pager holding favorites, the full menu and a
 * recommendations page, with a Back-press rate prompt and banner ads. The tab row and the
 * HorizontalPager share one PagerState, so tapping a tab animates the pager and swiping moves the
 * selected tab and indicator. Pages 0 and 1 both render through ListView. The favorites list is
 * rebuilt inside the page lambda by matching saved favorites to menu articles on rawFileName. User
 * actions go straight to the caller's callbacks, and the banner is drawn below the pager on every
 * page except recommendations.
 */
package selrovik.paper.craft.screens.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import java.util.Locale

import kotlinx.coroutines.launch

import selrovik.paper.craft.R
import selrovik.paper.craft.ShowDialog
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.network.dto.Recommended
import selrovik.paper.craft.screens.main.view.LastPage
import selrovik.paper.craft.screens.main.view.ListView
import selrovik.paper.craft.ui.theme.fontsSize
import selrovik.paper.craft.ui.theme.myColors

@Composable
fun MainScreen(
    listMenu: SnapshotStateList<Article>,
    listFavorites: State<List<Favorite>>,
    listRecommended: State<List<Recommended>>,
    ads: Ads,
    onClickInstruction: (String, Boolean) -> Unit,
    onClickFavorite: (Boolean, String) -> Unit,
    onShowRecommended: () -> Unit,
    onClickRecommended: (String, Boolean) -> Unit
) {

    val color = MaterialTheme.myColors.color
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Opens on page 1, the main menu, with a fixed count of 3; the tab indices 0 to 2 and the when
    // branches below depend on this count.
    val pagerState = rememberPagerState(initialPage = 1) { 3 }
    val size = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current.density

    // The first Back press of a session opens the rate dialog instead of leaving.
    val isShowRateDialog = remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag across configuration changes, while isShowRateDialog uses
    // plain remember and resets to false when the screen is recreated.
    val isRateDialogShown = rememberSaveable { mutableStateOf(false) }
    // Once the flag is true the handler is disabled, so later Back presses go to other handlers or
    // the activity's default behaviour.
    BackHandler(enabled = !isRateDialogShown.value) {
        isRateDialogShown.value = true
        isShowRateDialog.value = true
    }
    ShowDialog(isShowRateDialog)

    // Keyed on the current page, so onShowRecommended is called once each time page 2 becomes
    // current, not on every recomposition.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 2) {
            onShowRecommended()
        }
    }

    // onGloballyPositioned writes the column's pixel size into size after each layout pass.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates -> size.value = coordinates.size }
            .background(Brush.verticalGradient(listOf(color.copy(alpha = 0.4f), color.copy(alpha = 0.8f)))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // selectedTabIndex follows pagerState.currentPage, so swiping updates the tab; each
        // onClick launches animateScrollToPage in the composition's coroutine scope because it is
        // a suspend call.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            contentColor = Color.DarkGray,
            tabs = {

                LeadingIconTab(
                    icon = { Icon(Icons.Default.Favorite, "", modifier = Modifier.requiredSize(MaterialTheme.fontsSize.large)) },
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(0) } },
                    selected = pagerState.currentPage == 0,
                    text = { TextTab(stringResource(id = R.string.tab_favorite)) },
                )

                Tab(
                    text = { TextTab(stringResource(id = R.string.tab_main)) },
                    selected = pagerState.currentPage == 1,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(1) } },
                )

                Tab(
                    text = { TextTab(stringResource(id = R.string.tab_last)) },
                    selected = pagerState.currentPage == 2,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(2) } },
                )
            }, indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = color
                )
            },
            divider = {}
        )
        // The tab row's default divider is disabled with divider = {}, and this shadowed divider
        // replaces it.
        Divider(modifier = Modifier.shadow(2.dp))

        // weight(1f) gives the pager whatever height is left after the tab row and the optional
        // banner.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->

            when (page) {

                2 -> {
                    // Page 2 shows recommendations; the LaunchedEffect above calls
                    // onShowRecommended when this page becomes current.
                    LastPage(listRecommended, onClickRecommended)
                }
                else -> {
                    // Favorites page: menu articles matching the saved favorites, latest first
                    val list = if (page == 0) {
                        val list = ArrayList<Article>()

                        // Only the first menu article with an equal rawFileName is taken, and
                        // favorites with no match are dropped; for favorites [a, c, x] and menu
                        // [a, b, c], the list becomes [a, c]. The search is linear per favorite,
                        // so each rebuild costs favorites times menu size.
                        for (favorite in listFavorites.value) {
                            listMenu.firstOrNull { it.rawFileName == favorite.rawFileName }?.let {
                                list.add(it)
                            }
                        }
                        // Reversing puts the last favorite in listFavorites first, so [a, c] is
                        // shown as [c, a].
                        list.reverse()

                        list
                    } else listMenu


                    // Both pages receive the complete favorites list, not the filtered articles,
                    // together with the same callbacks and ads.
                    ListView(
                        listMenu = list,
                        listFavorites = listFavorites.value,
                        ads = ads,
                        onClickInstruction = onClickInstruction,
                        onClickFavorite = onClickFavorite
                    )
                }
            }
        }

        // The check uses currentPage, so the banner disappears as soon as page 2 becomes current,
        // not only after the swipe settles.
        if (pagerState.currentPage != 2) {
            ads.BannerAds(R.string.bannerGoogleMenu, R.string.bannerYaMenu)
        }
    }
}

@Composable
internal fun TextTab(text: String) {
    // Locale.ROOT makes the uppercase form the same on every device; for example, a Turkish locale
    // would turn "i" into a dotted capital İ.
    Text(
        text.uppercase(Locale.ROOT),
        fontSize = MaterialTheme.fontsSize.small,
    )
}
