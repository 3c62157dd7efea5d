/*
 * Reacts to observed values for an NPS dialog, and the constructor's type picks one of four
 * behaviours: closing the dialog, opening the store page for the app's package, relabelling the
 * two buttons by score, or expanding the bottom sheet.
 */
package dialog.nps.observer

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ellavia.dialog.databinding.HrNpsDialogBinding
import com.ellavia.dialog.nps.HrNpsDialog
import com.ellavia.domain.R

class HrNpsDialogObserver(private val dialog: HrNpsDialog, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the payload. A value of another type throws
                // ClassCastException, and the value is not otherwise used.
                value as Boolean
                dialog.dismiss()
            }
            1 -> {
                value as Boolean
                // Scores above 7 are sent to the store page
                if (dialog.createViewModel().progress.value!! > 7) {
                    dialog.openUrl("${dialog.getString(R.string.play_store_url)}${dialog.activity?.packageName}")
                }
            }
            2 -> {
                value as Int
                    // For example, a score of 8 shows rate-later and rate-now, while a score of 7
                    // or below shows cancel and submit.
                    if (value > 7) {
                        (dialog.binding as HrNpsDialogBinding).btnNegative.setText(R.string.rate_later)
                        (dialog.binding as HrNpsDialogBinding).btnPositive.setText(R.string.rate_now)
                    } else {
                        (dialog.binding as HrNpsDialogBinding).btnNegative.setText(R.string.cancel)
                        (dialog.binding as HrNpsDialogBinding).btnPositive.setText(R.string.submit)
                    }
                }
            else -> {
                value as Boolean
                    // Any type other than 0, 1 or 2 lands here. The dialog's window must already
                    // exist, since dialog!! throws if it is null.
                    val bottomSheet = dialog.dialog!!.findViewById<View>(com.ellavia.android.R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from<View>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
