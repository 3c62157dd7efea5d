/*
 * Drives the receipt parser fragment from three LiveData by mode. An image option starts a pick
 * through mediaVm, a Unit event dismisses the fragment, and a parsed receipt navigates to create
 * expense. That navigation carries the receipt together with navArgs.openFrom and the view model's
 * receiptOcrResponseHasError.
 */
package pelnerix.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.expense.expense.receipt_parser.PelneRixFragment
import com.ellavia.expense.expense.receipt_parser.PelneRixFragmentDirections

/** Observer shared by several LiveData of [PelneRixFragment]; [mode] selects the handler. */
class PelneRixObserver(val fragment: PelneRixFragment, val mode: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as ImageOption?
                with(fragment) {
                    val imageOption = value
                    // A null option becomes -1, which matches no case. GALLERY gives code 1, FILES
                    // gives 0, and null or any other option falls through to 2.
                    when (imageOption ?: -1) {
                        ImageOption.GALLERY -> mediaVm.pickImage(1, this)
                        ImageOption.FILES -> mediaVm.pickImage(0, this)
                        else -> mediaVm.pickImage(2, this)
                    }
                }
            }
            1 -> {
                value as Unit?
                with(fragment) {
                    dismiss()
                }
            }
            else -> {
                value as ParsedReceipt?
                with(fragment) {
                    val receipt = value
                    // The receipt may be null and is passed on as it is, while the remaining
                    // nullable arguments are passed as null.
                    val createExpense =
                        PelneRixFragmentDirections.actionPelneRixDialogToFragmentCreateExpense(
                            null,
                            navArgs.openFrom,
                            null,
                            createViewModel().receiptOcrResponseHasError,
                            receipt,
                            null
                        )
                    navController.safeNavigate(createExpense)
                }
            }
        }
    }
}
