/*
 * Reacts to values emitted for the final review dialog, with the index given at construction
 * choosing one branch per observer. Index 0 checks the override rating in the dialog's view model.
 * Index 1 toggles a loading veil. Indexes 2 to 5 reset dependent view-model fields when the answer
 * equals the localized "no" string, and index 6 starts an image pick. Any other index notifies the
 * shared performance-review LiveData and closes the dialog. Each branch casts the emitted value to
 * the type it expects.
 */
package observer.finalreview

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.performancereview.databinding.FragmentFinalReviewDialogBinding
import com.ellavia.performancereview.finalreview.FinalReviewDialog
import com.ellavia.performancereview.model.IncrementAmountDetailsItem
import com.ellavia.performancereview.model.TrainingItem

// One observer class shared by several of the dialog's LiveData sources; the index selects which one.
class FinalReviewObserver<T>(private val dialog: FinalReviewDialog, index: Int) : Observer<T> {

    /**
     * Fixed for the observer's lifetime, so one instance always runs the same branch of onChanged.
     */
    private val index = index

    override fun onChanged(t: T) {
        with(dialog) {
            // The label makes sure the observer's own field is read, even inside the with(dialog)
            // scope where a member of the dialog could otherwise be resolved.
            when (this@FinalReviewObserver.index) {
                0 -> {
                    var str = t as String
                    createViewModel().apply {
                        // The check reads the rating held in the view model, not the emitted
                        // value.
                        val value = overrideRating.value.toString()
                        // More than two decimal places is rejected
                        if (value.isNotEmpty() && value.contains(".")
                            && "\\d+\\.\\d{3,}".toRegex().containsMatchIn(value))
                            // For example, "3.125" matches the digits, dot, three-or-more-digits
                            // pattern and sets the invalid-input message. "3.12" does not match,
                            // so the error is set to 0 instead.
                            ratingError.setValue(R.string.invalid_input)
                        else if (value.isNotEmpty())
                            ratingError.setValue(0)
                        else {
                            // If the rating is blank and the error is already -1, onChanged
                            // returns and leaves the error as it is. Any other blank state shows
                            // the blank-field message.
                            if (ratingError.value == -1)
                                return
                            else
                                ratingError.setValue(R.string.error_blank_field)
                        }

                    }

                }
                1 -> {
                    // The emitted value must be a Boolean. true shows loading on the veil frame
                    // and false hides it.
                    if (t as Boolean) (binding as FragmentFinalReviewDialogBinding).veilFrame.showLoading()
                    else (binding as FragmentFinalReviewDialogBinding).veilFrame.hideLoading()
                }

                2 -> {
                    val t = t as String
                    // Only the localized "no" answer resets anything. Any other answer leaves the
                    // training items as they are.
                    if (t == getString(com.ellavia.domain.R.string.no)) {
                        createViewModel().apply {
                            // The list is reset to one empty item rather than an empty list.
                            trainingItems.asMutable().setValue(listOf(TrainingItem()))
                        }
                    }
                }
                3 -> {
                    val t = t as String
                    if (t == getString(com.ellavia.domain.R.string.no)) {
                        createViewModel().apply {
                            designation.setValue("")
                            promotionRemarks.setValue("")
                        }
                    }
                }
                4 -> {
                    val t = t as String
                    if (t == getString(com.ellavia.domain.R.string.no)) {
                        createViewModel().apply {
                            incrementAmount.asMutable().setValue("")
                            // The amount is cleared, and its error is set to -1, the same value
                            // the rating branch treats as "leave untouched".
                            amountError.setValue(-1)
                        }
                    }
                }
                5 -> {
                    val t = t as String
                    if (t == getString(com.ellavia.domain.R.string.no)) {
                        createViewModel().apply {
                            incrementAmountItems.asMutable()
                                .setValue(listOf(IncrementAmountDetailsItem()))
                        }
                    }
                }

                6 -> {
                    // The source code passed to pickImage is 1 for camera, 0 for gallery and 2 for
                    // file. A null or other option does nothing.
                    when (t as ImageOption?) {
                        ImageOption.CAMERA -> mediaVm.pickImage(
                            1,
                            this,
                        )
                        ImageOption.GALLERY -> mediaVm.pickImage(
                            0,
                            this,
                        )
                        ImageOption.FILE -> mediaVm.pickImage(
                            2,
                            this,
                        )
                        else -> Unit
                    }
                }

               else -> {
                   // The shared LiveData is signalled before dismiss() so that listeners get Unit
                   // as the dialog closes.
                   performanceReviewSharedViewModel.sharedLiveData.asMutable().setValue(Unit)
                   dismiss()

               }
            }
        }
    }
}
