/*
 * Observer for a SaveTemplateDialog: flag 0 revalidates input, and other flags publish a non-empty
 * String to the shared view model's savedTemplate and then dismiss.
 */
package sollevex

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.talvovan.template.SaveTemplateDialog

class SaveTemplateObserver(
    private val receiver: SaveTemplateDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            0 -> {
                receiver.viewModel.validateInput()
            }
            else -> if (it as String != null && it.isNotEmpty()) {
                // The value is stored before dismissing; an empty string skips both and leaves the
                // dialog open.
                receiver.sharedViewModel.savedTemplate.asMutable().setValue(it)
                receiver.dismiss()
            }
        }
    }
}
