/*
 * Reports touches to a Compose state flag, false while a finger is down and true on release, so
 * ContentScreen can fade its favorite button during scrolling.
 */
package selrovik.paper.craft.screens.content

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class CustomWebView : WebView {

    constructor(context: Context) : super(context)

    /**
     * Set only by the two-argument constructor, and must be set before any touch arrives because
     * onTouchEvent reads it.
     */
    private lateinit var isShowButtonFavorite : MutableState<Boolean>

    constructor(context: Context, isShowButtonFavorite : MutableState<Boolean>) : this(context) {
        this.isShowButtonFavorite = isShowButtonFavorite
    }

    // Hide the favorite button while the page is being touched
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {isShowButtonFavorite.value = false}
            MotionEvent.ACTION_UP -> {isShowButtonFavorite.value = true}
        }
        // Other actions, such as MOVE, leave the flag as it is.
        return super.onTouchEvent(ev)
    }

}
