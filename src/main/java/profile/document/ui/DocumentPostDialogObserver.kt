/*
 * With type 0, each String emission asks the dialog's view model to recheck the input. Any other
 * type dismisses the dialog on a Unit emission.
 */
package profile.document.ui

import androidx.lifecycle.Observer
import com.ellavia.profile.document.DocumentPostDialog

class DocumentPostDialogObserver(val dialog: DocumentPostDialog, val type: Int) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                it as String
                dialog.createViewModel().onInputChanged()
            }
            else -> {
                it as Unit
                dialog.dismiss()
            }
        }
    }
}
