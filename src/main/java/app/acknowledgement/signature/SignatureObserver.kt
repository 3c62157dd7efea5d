/*
 * Applies one observed value to the signature bottom sheet dialog, and the constructor's type
 * fixes which branch runs for every emission.
 */
package app.acknowledgement.signature

import androidx.lifecycle.Observer
import com.ellavia.acknowledgement.databinding.DialogTakeSignatureBottomsheetBinding
import com.ellavia.acknowledgement.signature.TakeSignatureBottomSheetDialog
import com.ellavia.essentials.ext.asMutable
import java.io.File

// type 0 resets the signature pad, any other type hands the signed file to the shared view model
class SignatureObserver(val dialog: TakeSignatureBottomSheetDialog, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0->{
                // The emitted value is ignored here, and the pad is cleared only when isLoading is
                // exactly true, so null or false leaves it intact.
                val isNoRequired = dialog.createViewModel().isLoading.value
                if (isNoRequired == true) {
                    (dialog.binding as DialogTakeSignatureBottomsheetBinding).apply {
                        signaturePad.clear()
                    }
                }
            }
            else ->{
                // A null emission is written through as null before the dialog is dismissed.
                dialog.sharedViewModel.value.ackResult.asMutable().value = t as File?
                dialog.dismiss()
            }
        }

    }
}
