/*
 * Drives a mood-rating bottom sheet from LiveData emissions, and the constructor's mode picks one
 * of four branches. Mode 0 maps the emitted MoodRating to a localized label in the view model's
 * remarks. Mode 1 validates the view model's comment and stores an error resource id or 0 in
 * selectedPosition. Mode 2 dismisses the dialog, and any other mode forces the sheet fully open.
 * Branches 0 and 1 reach the view model through the dialog's createViewModel, while the rest act
 * on the dialog itself.
 */
package mood.observers

import android.app.Dialog
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ellavia.dialog.mood.MoodBottomSheetDialog
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.MoodRating
import com.ellavia.essentials.ext.isValidComment

// mode 0: rating selected, 1: comment changed, 2: dismiss request, otherwise expand the bottom sheet
class MoodDialogObserver(private val bottomSheetDialog: MoodBottomSheetDialog, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val host = bottomSheetDialog
                val moodValue = o as MoodRating?;
                val index = MoodBottomSheetDialog.INITIAL_INDEX

                // A null rating, or any value not listed, falls into the empty branch and leaves
                // remarks unchanged.
                when (moodValue) {
                    // Each case calls createViewModel again and writes the string resolved through
                    // the dialog's getString.
                    MoodRating.TERRIBLE -> host.createViewModel().remarks.value = host.getString(R.string.terrible)
                    MoodRating.POOR -> host.createViewModel().remarks.value = host.getString(R.string.poor)
                    MoodRating.GOOD -> host.createViewModel().remarks.value = host.getString(R.string.good)
                    MoodRating.GREAT -> host.createViewModel().remarks.value = host.getString(R.string.great)
                    MoodRating.EXCELLENT -> host.createViewModel().remarks.value = host.getString(R.string.excellent)
                    else -> {}
                }
            }
            1 -> {
                val host = bottomSheetDialog
                val description = o as String?
                val index = MoodBottomSheetDialog.INITIAL_INDEX
                val vm = host.createViewModel()
                // The comment is read from the view model, not from the emitted description, and
                // null is treated as empty.
                var value: String = vm.comment.value ?: ""

                // An empty comment is never flagged. Only a non-empty comment that fails
                // isValidComment stores special_invalid_field, and every other case writes 0.
                if (value.isNotEmpty() && !value.isValidComment()) vm.selectedPosition.value = com.ellavia.android.R.string.special_invalid_field
                else vm.selectedPosition.value = 0
            }
            2 -> {
                val host = bottomSheetDialog
                val isVisible = o as Boolean?
                val index = MoodBottomSheetDialog.INITIAL_INDEX

                // The emitted Boolean is not inspected, so any emission, including false or null,
                // dismisses the dialog.
                host.dismiss()
            }
            else -> {
                val host = bottomSheetDialog
                val isHidden = o as Boolean?
                val index = MoodBottomSheetDialog.INITIAL_INDEX
                // If the dialog or its design_bottom_sheet view is null, the safe calls skip
                // expansion entirely.
                val dialog: Dialog? = host.dialog

                val bottomSheet = dialog?.findViewById<FrameLayout>(
                    com.ellavia.android.R.id.design_bottom_sheet
                )

                // Setting STATE_EXPANDED on the BottomSheetBehavior attached to the sheet
                // container opens the sheet to full height.
                if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
