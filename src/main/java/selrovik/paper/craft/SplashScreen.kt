/*
 * Draws a centred splash of the app's picture and name, and from a one-off coroutine waits 1.5 s
 * before handing control to the caller.
 */
package selrovik.paper.craft

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import selrovik.paper.craft.ui.theme.fontsSize
import selrovik.paper.craft.ui.theme.myColors
import selrovik.paper.craft.ui.theme.sizing

private const val SPLASH_DELAY_MS = 1500L

/**
 * Shows the app's name and picture, then calls goNextScreen once after a short delay.
 */
@Composable
fun SplashScreen(goNextScreen: () -> Unit) {
    // Keyed on Unit, the effect starts once when the splash enters composition and is not
    // restarted by recomposition; if the splash leaves composition before the delay ends, the
    // coroutine is cancelled and goNextScreen is never called.
    LaunchedEffect(Unit) {
        delay(SPLASH_DELAY_MS)
        goNextScreen()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture is sized by the theme's heightButton value, and its null content description
        // marks it as decorative.
        Image(
            painterResource(R.drawable.splash),
            null,
            modifier = Modifier.size(MaterialTheme.sizing.heightButton)
        )
        Text(
            stringResource(R.string.app_name),
            color = MaterialTheme.myColors.color,
            fontSize = MaterialTheme.fontsSize.medium
        )
    }
}
