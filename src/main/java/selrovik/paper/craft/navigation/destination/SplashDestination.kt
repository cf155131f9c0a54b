/*
 * Registers the splash screen under the "splash" route and passes it the callback that leaves for
 * the next screen.
 */
package selrovik.paper.craft.navigation.destination

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import selrovik.paper.craft.SplashScreen

const val SPLASH_SCREEN_ROUTE = "splash"

fun NavGraphBuilder.splash(goNextScreen: () -> Unit) {
    composable(SPLASH_SCREEN_ROUTE) {
        SplashScreen(
            goNextScreen = goNextScreen
        )
    }
}
