/*
 * Moves a BreakupDetailsDialog's date by one day on each click. Type 0 steps forward and any other
 * type steps back. The dialog's date is reassigned, its date text is redrawn, and the new date is
 * passed to the view model that createViewModel returns.
 */
package app.breakup

import android.view.View
import com.ellavia.more.breakupDetails.BreakupDetailsDialog
import org.joda.time.DateTime

class BreakupStepClickListener(
    val breakupDetailsDialog: BreakupDetailsDialog,
    val type: Int
) :View.OnClickListener{
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                breakupDetailsDialog.run {
                    // Type 0 adds one day through v (plusDays); the other branch subtracts one day
                    // through A (minusDays), so one click always moves exactly one day.
                    date = date.v(1)
                    updateDateText()
                    createViewModel().updateDate(date)
                }
            }
            else -> {
                breakupDetailsDialog.run {
                    date = date.A(1)
                    updateDateText()
                    createViewModel().updateDate(date)
                }
            }
        }
    }
}

private fun DateTime.v(days: Int): DateTime = plusDays(days)

private fun DateTime.A(days: Int): DateTime = minusDays(days)
