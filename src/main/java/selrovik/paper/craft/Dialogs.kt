/*
 * Runs a two-step rating prompt built from Compose alert dialogs. The caller's state shows the
 * first dialog. Its negative button hides it and sets a local flag that shows the second dialog,
 * and its positive button hides it and calls openGP. The second dialog's positive button hides it
 * and opens a chooser for a plain-text send intent. RateDialog draws both steps from string
 * resource ids and three callbacks, so the visibility flags change only inside those callbacks.
 */
package selrovik.paper.craft

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import java.util.Locale
import selrovik.paper.craft.ui.theme.fontsSize
import selrovik.paper.craft.ui.theme.spacing

@Composable
fun ShowDialog(
    isShowDialog1: MutableState<Boolean>
) {
    // Local flag for the second step, kept across recompositions by remember; only the first
    // dialog's negative button sets it, so the second step opens only from the first.
    val isShowDialog2 = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Every callback here clears isShowDialog1 first, since RateDialog keeps no visibility state
    // and would stay on screen otherwise.
    if (isShowDialog1.value) {
        RateDialog(
            descId = R.string.rate_do_you_like,
            resIdTextPositive = R.string.rate_like,
            resIdTextNegative = R.string.rate_not_like,
            onClickButtonNegative = {
                isShowDialog1.value = false
                isShowDialog2.value = true
            },
            onClickButtonPositive = {
                isShowDialog1.value = false
                openGP(context)
            },
            onDismiss = {
              isShowDialog1.value = false
            }
        )
    }

    // This is a separate check rather than an else; the first dialog's negative callback clears
    // one flag and sets the other in the same click, so the two dialogs swap without both showing.
    if (isShowDialog2.value) {
        RateDialog(
            descId = R.string.rate_write_my,
            resIdTextPositive = R.string.rate_rate,
            resIdTextNegative = R.string.rate_cancel,
            onClickButtonNegative = {
                isShowDialog2.value = false
            },
            onClickButtonPositive = {
                isShowDialog2.value = false
                writeMy(context = context)
            },
            onDismiss = {
                isShowDialog2.value = false
            }
        )
    }
}

@Composable
private fun RateDialog(
    @StringRes descId: Int,
    @StringRes resIdTextPositive: Int,
    @StringRes resIdTextNegative: Int,
    onClickButtonNegative: () -> Unit,
    onClickButtonPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    // Both buttons are clickable Text, not Button composables. Tapping outside or pressing back
    // only calls onDismiss.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Text(
                stringResource(resIdTextPositive).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.small)
                    .clickable {
                        // Only runs the callback; hiding the dialog is left to the caller.
                        onClickButtonPositive()
                    },
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.small,
                fontWeight = FontWeight.ExtraBold
            )
        },
        dismissButton = {
            Text(
                stringResource(resIdTextNegative).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.small)
                    .clickable { onClickButtonNegative() },
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.small,
                fontWeight = FontWeight.ExtraBold
            )
        },
        title = {
            Text(
                text = stringResource(descId),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF21B1F3),
                fontSize = MaterialTheme.fontsSize.medium,
                lineHeight = 25.sp
            )
        },
        containerColor = Color(0xFF313131)
    )
}

// Opens this app's own store page
private fun openGP(context: Context) {
    // The package name is read at run time, so the call always targets the installed package.
    Utilities.openGP(context, context.packageName)
}

private fun writeMy(
    context: Context
) {
    // The subject becomes the wishes string, a space, then this name.
    val nameApp = context.getString(R.string.app_name)
    val i = Intent(Intent.ACTION_SEND)
    // The plain-text type limits the chooser to apps that accept shared text.
    i.type = "text/plain"
    i.putExtra(Intent.EXTRA_EMAIL, arrayOf("developer@mail.example"))
    i.putExtra(
        Intent.EXTRA_SUBJECT,
        context.resources.getString(R.string.wishes) + " $nameApp"
    )
    // The body starts empty for the user to fill in.
    i.putExtra(Intent.EXTRA_TEXT, "")
    // Wrapping in createChooser makes the system show an app picker on each call, with the
    // recommendation string as its title.
    context.startActivity(Intent.createChooser(i, context.getString(R.string.recommendation)))
}

@Preview
@Composable
fun PreviewExitDialog() {
    // Draws the first-step text with no-op callbacks, so clicks in the preview do nothing.
    RateDialog(
        descId = R.string.rate_do_you_like,
        resIdTextPositive = R.string.rate_not_like,
        resIdTextNegative = R.string.rate_like,
        onClickButtonNegative = { },
        onClickButtonPositive = { },
        onDismiss = { }
    )
}
