/*
 * Handles LiveData events for the suggestions dialog. With x at 0 it sets
 * isSingleSuggestionMatched from the only suggestion and the search text. Any other x acts on the
 * suggestions list according to the emitted Boolean.
 */
package suggestions.ui

import androidx.lifecycle.Observer
import com.ellavia.talvovan.suggestion.SuggestionsDialog
import kotlin.text.StringsKt

/**
 * Observer used by [SuggestionsDialog]; [x] selects which event is handled.
 */
class SuggestionsObserver(val dialog: SuggestionsDialog, val x:Int) : Observer<Any> {

    override fun onChanged(t: Any?) {
        when(x){
            0->{
                // This runs only when there is exactly one suggestion. The !! throws
                // NullPointerException if suggestions has no value.
                if (dialog.createViewModel().suggestions.value!!.size == 1 )
                    dialog.createViewModel().isSingleSuggestionMatched.value = StringsKt.i(dialog.createViewModel().suggestions.value!![0].chipText, dialog.createViewModel().searchText.value)
            }
            else->{
                t as Boolean
                if(t){
                    dialog.binding.suggestionsList.b()
                }else{
                    dialog.binding.suggestionsList.a()
                }
            }
        }
    }
}
