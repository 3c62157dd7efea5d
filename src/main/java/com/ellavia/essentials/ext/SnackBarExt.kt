/*
 * Builds short snackbars from Message objects and styles them: background color chosen from
 * success and validationType, white text up to five lines, and a white OK action that dismisses.
 * The showInfo variants anchor the snackbar to the calling view, and showSnackBar does not anchor
 * it. makeSnackBar returns a snackbar that is not yet shown, so callers call show().
 */
package com.ellavia.essentials.ext

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.ellavia.android.R
import com.ellavia.domain.model.Message

fun View.showInfo(message: String, validationType: String)
{
    val md = Message(message, true, validationType)
    makeSnackBar(this, md, this)?.show()
}

fun View.showInfo(@StringRes message: Int) {
    // Type "3" selects the validation_three background instead of green.
    makeSnackBar(this, Message(success = true, validationType = "3", msgId = message), this)?.show()
}

fun View.showSnackBar(message: String) {
    makeSnackBar(this, Message(msg = message, success = true))?.show()
}

fun makeSnackBar(
        parentView: View,
        message: Message,
        anchorView: View? = null
): Snackbar? {
    // success with type "3" gives validation_three, success with any other type except "1" or "2"
    // (null included) gives green, and failure or type "1" or "2" gives red. The value is a color
    // resource ID, resolved later in withColor.
    val color = if (message.success && message.validationType != "2" && message.validationType != "1") {
        if (message.validationType == "3")
            R.color.validation_three
        else R.color.green
    } else R.color.red
    // The msg text wins over msgId; the resource is looked up only when msg is null.
    return if (anyNotNull(message.msg, message.msgId)) {
        val dismissText = parentView.context.getString(com.ellavia.domain.R.string.ok)
        Snackbar
                .make(parentView, message.msg
                        ?: parentView.context.getStringById(message.msgId!!), Snackbar.LENGTH_SHORT)
                .apply {
                    withColor(color)
                    withActionText(dismissText)
                    withTextColor(R.color.white)
                    anchorView?.let { anchor -> setAnchorView(anchor) }
                }
    } else null
}

private fun Snackbar.withActionText(
        actionText: String
) {
    // The action dismisses the snackbar through onSnackbarAction.
    this.setAction(actionText) { onSnackbarAction(it) }
    setActionTextColor(ContextCompat.getColor(context, R.color.white))
}

fun Snackbar.onSnackbarAction(view: View) {
    dismiss()
}

private fun Snackbar.withColor(
        colorInt: Int
) {
    view
            .setBackgroundColor(
                    ContextCompat
                            .getColor(
                                    context,
                                    colorInt
                            )
            )
}

private fun Snackbar.withTextColor(
        colorInt: Int
) {
    // Allows up to five lines so longer messages are not cut short.
    view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
    view.findViewById<TextView>(R.id.snackbar_text)
            .setTextColor(ContextCompat.getColor(context,
                    colorInt))
}
