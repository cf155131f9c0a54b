package selrovik.paper.craft

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object Utilities {

    // Opens the store page in the Play Store app, falling back to the web page
    fun openGP(context: Context, appPackageName: String) {
        try {
            // If no app handles the market: scheme, this throws ActivityNotFoundException and the web
            // URL below is tried instead.
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName"))
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
            )
        }
    }
}
