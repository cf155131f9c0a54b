/*
 * Shows one piece of HTML content in a WebView, with a favorite button floating over its
 * bottom-right corner and a banner ad below. The content is either read from a raw resource
 * bundled in the app or loaded from a server by id. A remembered flag is shared with
 * CustomWebView, which changes it on touch, and the button's alpha animates from that flag. The
 * star icon is chosen by looking up rawFileName in the observed favorites list, so it redraws when
 * the caller updates that list after onClickFavorite.
 */
package selrovik.paper.craft.screens.content

import android.content.Context
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import selrovik.paper.craft.Constants
import selrovik.paper.craft.R
import selrovik.paper.craft.ads.Ads
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.ui.theme.myColors
import selrovik.paper.craft.ui.theme.spacing

@Composable
fun ContentScreen(
    isFromServer: Boolean,
    rawFileName: String,
    ads: Ads,
    listFavorites: State<List<Favorite>>,
    onClickButtonBack: () -> Unit,
    onClickFavorite: (isFromServer: Boolean, rawFileName: String) -> Unit,
){

    val buttonColor = MaterialTheme.myColors.color

    // Intercepts system back while this screen is composed, so the caller's callback decides where
    // to go.
    BackHandler {
        onClickButtonBack()
    }

    val context = LocalContext.current
    // remember keeps one state object across recompositions, which matters because the WebView
    // built once in factory holds this exact instance.
    val isShowButtonFavorite = remember { mutableStateOf(true) }

    // Fades instead of jumping: on touch down the target becomes 0f and alpha animates from 1f
    // toward 0f.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isShowButtonFavorite.value) 1f else 0f, label = ""
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Weight 1f gives the web content all the height left after the banner ad below is
        // measured.
        Box(modifier = Modifier.weight(weight = 1f)) {

            // Factory runs only when the view is first created, so content is loaded once and
            // later changes to isFromServer or rawFileName do not reload it.
            AndroidView(factory = {
                val webView = CustomWebView(context, isShowButtonFavorite)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.settings.javaScriptEnabled = false
                if (!isFromServer) {
                    // Looked up by name in the raw resource folder, so rawFileName is a resource
                    // name here, not a path.
                    val myText = readRawTextFile(
                        context,
                        context.resources.getIdentifier(
                            rawFileName,
                            "raw",
                            context.packageName
                        )
                    )

                    // The assets base URL lets relative links in the HTML resolve against files
                    // bundled in assets.
                    webView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        myText!!, "text/html",
                        "en_US", null
                    )
                } else {
                    // Here rawFileName is treated as a numeric id, since toLong throws if it is
                    // not one; the device language code, such as "en", is sent as lang.
                    webView.loadUrl("${Constants.SERVER_ADDRESS}show?id=${rawFileName.toLong()}&lang=${Locale.getDefault().language}")
                }
                webView
            }, modifier = Modifier.fillMaxSize())

            // Width is 17% of the box and aspectRatio makes it square; padding comes after alpha,
            // so it insets the button inside that area.
            FloatingActionButton(
                onClick = {
                    onClickFavorite(isFromServer, rawFileName)
                },
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.17f)
                    .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
                    .align(alignment = Alignment.BottomEnd)
                    .alpha(animatedAlpha)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = MaterialTheme.spacing.small,
                        bottom = MaterialTheme.spacing.small
                    ),
                containerColor = buttonColor,
                contentColor = Color.White
            ) {

                // Filled star when any favorite has the same rawFileName; isFromServer is not
                // compared, so a match is by name alone.
                val icon: Painter = if (listFavorites.value.find { it.rawFileName == rawFileName } != null) {
                    painterResource(id = R.drawable.star_fill)
                } else {
                    painterResource(id = R.drawable.star_border)
                }

                Icon(
                    painter = icon,
                    contentDescription = "FAB",
                    modifier = Modifier.fillMaxSize(0.5f)
                )

            }
        }

        ads.BannerAds(
            resIdAdUnitGoogle = R.string.bannerGoogleContent,
            resIdAdUnitYandex = R.string.bannerYaContent
        )

    }

}


/**
 * Joins lines with a '\n' after each one, so the result always ends with a newline even if the
 * file does not; returns null on IOException.
 */
private fun readRawTextFile(ctx: Context, resId: Int): String? {
    val inputStream = ctx.resources.openRawResource(resId)
    val inputreader = InputStreamReader(inputStream)
    val buffreader = BufferedReader(inputreader)
    var line: String?
    val text = StringBuilder()
    try {
        // use closes the reader, and with it the resource stream, on success and on error.
        buffreader.use {
            while (buffreader.readLine().also { line = it } != null) {
                text.append(line)
                text.append('\n')
            }
        }
    } catch (e: IOException) {
        return null
    }
    return text.toString()
}
