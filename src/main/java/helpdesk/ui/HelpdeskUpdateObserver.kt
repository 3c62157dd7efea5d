/*
 * Routes LiveData events for the helpdesk update dialog by x. Values 0 to 3 copy the emitted list
 * into categoryItems, subCategoryItems, categories or subCategoriesOnSearch of the shared view
 * model. Value 4 refreshes the field texts. Any other value reads the event as an ActionHelpdesk.
 */
package helpdesk.ui

import androidx.lifecycle.Observer
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.helpdesk.detail.DialogUpdateHelpdeskTicket

/**
 * Observer used by [DialogUpdateHelpdeskTicket]; [x] selects which event is handled.
 */
class HelpdeskUpdateObserver(val dialog: DialogUpdateHelpdeskTicket, val x:Int) : Observer<Any?> {

    // The element type is erased at runtime; List<Nothing> fits any list property.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when(x){
            0 -> {
                t as List<Nothing>
                dialog.run {
                    getSharedViewModel().categoryItems = t
                }
            }

            1 -> {
                t as List<Nothing>
                dialog.run {
                    getSharedViewModel().subCategoryItems = t
                }
            }

            2 -> {
                t as List<Nothing>
                dialog.run {
                    getSharedViewModel().categories = t
                }
            }

            3 -> {
                t as List<Nothing>
                dialog.run {
                    getSharedViewModel().subCategoriesOnSearch = t
                }
            }

            4 ->{
                dialog.run{
                    refreshFieldTexts()
                }
            }

            else ->{
                // A value that is not an ActionHelpdesk throws ClassCastException.
                t as ActionHelpdesk
                dialog.run{
                    // An action id of 25, or a change type equal to DropdownType.Delegate's value,
                    // sends Unit on categoryEvent and closes the dialog. Every other action only
                    // refreshes the field texts.
                    if(t.actionId == 25 || t.changeType == DropdownType.Delegate.value){
                        getSharedViewModel().categoryEvent.asMutable().value = Unit
                        dismiss()
                    }else{
                        refreshFieldTexts()

                    }
                }
            }
        }
    }
}
