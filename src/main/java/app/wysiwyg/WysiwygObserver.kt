/*
 * Updates a WYSIWYG dialog from observed values. Mode 0 ignores the value and strips the editor's
 * HTML down to trimmed plain text, while any other mode casts the value to String and shows it as
 * a message.
 */
package app.wysiwyg

import android.text.Html
import androidx.lifecycle.Observer
import com.ellavia.talvovan.wysiwyg.WYSIWYGDialog

class WysiwygObserver(private val dialog: WYSIWYGDialog, private val mode: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (mode) {
            0 -> {
                with(dialog) {
                    val html = Html.fromHtml(editor().html).toString().trim()
                    // true while the editor holds non-blank text
                    wysiwygViewModel.value.cursorVisible.value = html.isNotEmpty()
                }
            }
            else -> {
                val text = it as String
                dialog.wysiwygViewModel.value.showMessage(text, null)
            }
        }
    }
}
