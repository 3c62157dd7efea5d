/*
 * Bridges LiveData changes to an OpenCTCBottomSheetDialog, with the constructor's type choosing
 * the reaction: 0 forwards the entered password to the shared view model's navigation events, 1
 * validates the password field, and any other value shows an incorrect-password toast. Every
 * branch ignores the emitted value and reads only the dialog's current state.
 */
package ctc.observers

import android.widget.Toast
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.more.ctc.OpenCTCBottomSheetDialog

class OpenCTCObserver(private val dialog: OpenCTCBottomSheetDialog, private val type: Int) : Observer<Any?>{

    override fun onChanged(it: Any?) {
        when (type) {
            0 ->{
                // orEmpty turns a null password into an empty string, so navigationEvents never
                // gets null from this branch.
                dialog.sharedViewModel.navigationEvents.asMutable().value =
                    dialog.viewModel.password.value.orEmpty()
            }
            1 ->{
                val vm = dialog.viewModel
                // Clears the error once a password is entered; otherwise shows the blank-field error unless it is -1
                if (vm.password.value.orEmpty().isNotEmpty()) {
                    // 0 marks no error, while an error is held as a string resource id.
                    vm.selectedPosition.value = 0
                } else if (vm.selectedPosition.value != -1) {
                    vm.selectedPosition.value = R.string.error_blank_field
                }
            }
            else -> {
                Toast.makeText(dialog.requireContext(), dialog.getString(com.ellavia.domain.R.string.incorrect_pass), Toast.LENGTH_SHORT).show()
            }
        }

    }
}
