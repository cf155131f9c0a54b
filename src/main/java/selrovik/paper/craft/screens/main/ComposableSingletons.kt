/*
 * Keeps five composable lambdas as fixed object fields, so every caller reuses the same instance.
 * Three of them show text tabs built from string resources, one draws a zero-height divider and
 * one draws a filled star icon.
 */
package selrovik.paper.craft.screens.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import selrovik.paper.craft.R

/**
 * Holds the composable lambdas used by the main screen as shared singleton instances.
 */
object `ComposableSingletons$MainScreenKt` {
    /**
     * The 0.dp height modifier gives the divider no vertical space.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Divider(
            modifier = Modifier.height(0.dp))
    }
    internal val lambda_2: @Composable () -> Unit = { TextTab(stringResource(R.string.favorites)) }
    /**
     * The icon takes half the parent's maximum height, and aspectRatio(1f, true) then sets its
     * width from that height. A 48 dp tall slot therefore gives a 24 by 24 dp star, which has no
     * content description.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxHeight(0.5f)
            .aspectRatio(1f, true)
        Icon(
            painter = painterResource(R.drawable.star_fill),
            contentDescription = null,
            modifier = modifier
        )
    }
    internal val lambda_4: @Composable () -> Unit = { TextTab(stringResource(R.string.home)) }
    internal val lambda_5: @Composable () -> Unit = { TextTab(stringResource(R.string.recommended)) }
}
