/*
 * Runnable posted against an auto-complete view: type 0 hands the view to the field's
 * posted-action routine, and any other type dismisses its drop-down.
 */
package app.text.filter

import android.widget.AutoCompleteTextView
import com.ellavia.essentials.widget.EllaViaAutoCompleteField

class AutoCompleteRunnable(
    private val view: AutoCompleteTextView,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> EllaViaAutoCompleteField.runPostedAction(view)
            else -> view.dismissDropDown()
        }
    }
}
