/*
 * Forwards a confirmed date-range selection to the view model of the owning dialog. A `type` of 0
 * expects an AddWorkPlanRequestFragment and calls `fetchWorkDetails`, while any other type expects
 * a ShareWorkPlanRequestFragment and calls `launchWorkDetails`. Each branch turns both bounds of
 * the range into Joda `DateTime` values.
 */
package workplan.observers

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.workplan.AddWorkPlanRequestFragment
import com.ellavia.workplan.ShareWorkPlanRequestFragment
import org.joda.time.DateTime

// Handles the confirmed date range of the picker; `type` selects the owning dialog.
class WorkPlanDatePickerListener(private val dialog: BaseFullScreenDialog<*, *>, private val type: Int) : MaterialPickerOnPositiveButtonClickListener<Any> {

    override fun onPositiveButtonClick(selection: Any) {
        when(type) {
            0 -> {
                dialog.let {
                    // The range picker reports a Pair of epoch milliseconds, and this cast does
                    // not check their type.
                    val selection1 = (selection as androidx.core.util.Pair<Long, Long>)
                    // Throws ClassCastException if the dialog does not match `type`.
                    it as AddWorkPlanRequestFragment
                    // `DateTime(Long)` reads the milliseconds in the default time zone.
                    it.createViewModel().fetchWorkDetails(DateTime(selection1.first), DateTime(selection1.second))
                }
            }
            else -> {
                dialog.let {
                    val selection1 = (selection as androidx.core.util.Pair<Long, Long>)
                    it as ShareWorkPlanRequestFragment
                    it.createViewModel().launchWorkDetails(DateTime(selection1.first), DateTime(selection1.second))
                }
            }
        }
    }
}
