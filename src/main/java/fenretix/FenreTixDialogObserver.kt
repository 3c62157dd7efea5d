/*
 * Reacts to any LiveData change on the bottom sheet dialog and ignores the emitted value: modes 0
 * and 1 refresh its submit state, and any other mode dismisses it.
 */
package fenretix

import androidx.lifecycle.Observer
import com.ellavia.dialog.social_pulse.FenreTixBottomSheetDialog

class FenreTixDialogObserver(private val dialog: FenreTixBottomSheetDialog, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0-> {
                dialog.updateSubmitState()
            }
            1 -> {
                dialog.updateSubmitState()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
