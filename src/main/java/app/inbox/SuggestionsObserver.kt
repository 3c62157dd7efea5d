/*
 * Observes a value for a suggestions dialog and reacts in one of two ways, chosen by type: type 0
 * recomputes whether Apply is enabled, and any other type casts the value to a Boolean loading
 * flag.
 */
package app.inbox

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.inbox.details.SuggestionsDialog
import com.ellavia.talvovan.databinding.DialogSuggestionBinding

class SuggestionsObserver(val dialog: SuggestionsDialog, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val target = dialog
                // Only a single remaining suggestion is compared; with zero or several,
                // applyEnabled keeps its previous value. A query "Rome" against chip "rome"
                // enables Apply. A null suggestions list throws.
                if (target.createViewModel().suggestions.value!!.size == 1) {
                    target.createViewModel().applyEnabled.value =
                        target.createViewModel().suggestions.value!![0].chipText.equals(
                            target.createViewModel().searchQuery.value, ignoreCase = true
                        )
                }

            }
            else -> {

                val target = dialog
                val visible: Boolean = value as Boolean
                // the loader's veil over the results (hiding the list itself left no result to pick)
                if (visible) (target.binding!! as DialogSuggestionBinding).suggestionsList.showLoading()
                else (target.binding!! as DialogSuggestionBinding).suggestionsList.hideLoading()

            }
        }
    }
}
