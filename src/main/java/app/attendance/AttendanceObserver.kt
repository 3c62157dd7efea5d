/*
 * Updates the attendance screen from one of several LiveData streams, with the branch number given
 * at construction choosing which kind of value an instance handles. The five kinds are a
 * calendar-type switch, lists of day configs, a tapped day, the legend summary and a menu item.
 * Every branch works through the fragment's binding cast to FragmentAttendanceBinding, or through
 * its viewModel, navController, args or navigateFromMenu. An instance should therefore only
 * receive values while the fragment and its binding are live. The value is cast per branch, so
 * each instance must observe a stream whose type matches its branch.
 */
package app.attendance

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.attendance.AttendanceLegend
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.more.attendance.AttendanceFragment
import com.ellavia.more.attendance.AttendanceFragmentDirections
import com.ellavia.more.attendance.CalenderType
import com.ellavia.more.databinding.FragmentAttendanceBinding

// Shared observer for the fragment's LiveData; branch selects which update is handled.
class AttendanceObserver(
    val fragment: AttendanceFragment,
    val branch: Int,
) : Observer<Any?> {
    /**
     * The when on branch picks the handler, and a mismatched value type fails at the cast with a
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                // The nullable cast lets null through, and null, like any type other than
                // CHECK_IN, takes the attendance path. The bottom view is emptied first, so each
                // switch replaces the inflated panel instead of stacking a second one under it.
                val type = value as CalenderType?
                (fragment.binding as FragmentAttendanceBinding).calendar.bottomView.removeAllViews()
                if (type == CalenderType.CHECK_IN) {
                    (fragment.binding as FragmentAttendanceBinding).valueLeave
                        .setText(fragment.getString(R.string.calendar_check_in))
                    // The request panel is added only when inflate returns a view, but the
                    // check-in load below runs either way.
                    fragment.inflate(com.ellavia.android.R.layout.view_calendar_request_view)?.let {
                        (fragment.binding as FragmentAttendanceBinding).calendar.bottomView.addView(
                            it
                        )
                    }
                    // Loading starts after the label and panel are swapped, so the data arrives
                    // under the check-in layout.
                    fragment.viewModel.loadCheckInAttendance()
                } else {
                    (fragment.binding as FragmentAttendanceBinding).valueLeave
                        .setText(fragment.getString(R.string.calendar_attendance))
                    // The day-info panel replaces the request panel, and refreshAttendance reloads
                    // the regular attendance data for it.
                    fragment.inflate(com.ellavia.android.R.layout.view_calendar_day_info)?.let {
                        (fragment.binding as FragmentAttendanceBinding).calendar.bottomView.addView(
                            it
                        )
                    }
                    fragment.viewModel.refreshAttendance()
                }
            }
            1 -> {
                // Branches 1 and 2 both hand their list straight to the calendar, so whichever
                // stream emits last decides the day configs shown.
                val it = value as List<DayConfig>
                (fragment.binding as FragmentAttendanceBinding).calendar.setDateConfig(it)
            }
            2 -> {
                val it = value as List<DayConfig>
                (fragment.binding as FragmentAttendanceBinding).calendar.setDateConfig(it)
            }
            3 -> {
                // The tapped day decides the dialog: with no checkInInfo it opens the attendance
                // detail dialog with the employee id from the fragment args, otherwise the
                // check-in status dialog with the day alone.
                val it = value as DayConfig
                if (it.checkInInfo == null) {
                    fragment.navController.safeNavigate(
                        AttendanceFragmentDirections.actionToAttendanceDetailDialog(
                            fragment.args.empId, it
                        )
                    )
                    // showDetail is set only on the detail-dialog path, after the navigation call.
                    fragment.viewModel.showDetail = true
                } else {
                    fragment.navController.safeNavigate(
                        AttendanceFragmentDirections.actionToCheckInStatusDialog(
                            it
                        )
                    )
                }
            }
            4 -> {
                // A null legend skips the whole block, so every header and legend view keeps its
                // previous text. A non-null legend sets the paid-days value and a month title from
                // the cycle start as "MMM, yyyy". It also fills the date_range string with the
                // cycle start and end, each formatted as "dd MMM".
                val it = value as AttendanceLegend?
                it?.let {
                    (fragment.binding as FragmentAttendanceBinding).valueAbsent
                        .setText(it.totalPaidDays.toCorrectValue())
                    (fragment.binding as FragmentAttendanceBinding).monthTitle
                        .setText(
                            DateTimeUtil.formatDate(
                                it.attendanceCycleStartDate, "MMM, yyyy"
                            )
                        )
                    (fragment.binding as FragmentAttendanceBinding).dayCountText
                        .setText(
                            fragment.getString(R.string.date_range).format(
                                DateTimeUtil.formatDate(
                                    it.attendanceCycleStartDate, "dd MMM"
                                ),
                                DateTimeUtil.formatDate(it.attendanceCycleEndDate, "dd MMM")
                            )
                        )
                    (fragment.binding as FragmentAttendanceBinding).legendHalfDay.apply {
                        // Each legend row gets its title from a string resource and its count from
                        // one legend field, passed through toCorrectValue.
                        title.setText(fragment.getString(R.string.attendance_present))
                        count.setText(it.noOfPresentBeforeProcess.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendPaidLeave.apply {
                        title.setText(fragment.getString(R.string.attendance_paid_leave))
                        count.setText(it.noOfPaidLeaveBeforeProcess.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendWeeklyOff.apply {
                        title.setText(fragment.getString(R.string.attendance_weekly_off))
                        count.setText(it.noOfWeeklyOffBeforeProcess.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendArrears.apply {
                        title.setText(fragment.getString(R.string.attendance_arrears))
                        count.setText(it.arrearDays.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendAbsent.apply {
                        title.setText(fragment.getString(R.string.attendance_absent))
                        count.setText(it.noOfAbsentBeforeProcess.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendUnpaidLeave.apply {
                        title.setText(fragment.getString(R.string.attendance_unpaid_leave))
                        count.setText(it.noOfUnpaidLeaveBeforeProcess.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendDeductionLeave.apply {
                        title.setText(fragment.getString(R.string.attendance_deduction_leave))
                        count.setText(it.deductedLeaveBalance.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendDeductionPd.apply {
                        title.setText(fragment.getString(R.string.attendance_deduction_pd))
                        count.setText(it.totalDeductionDays.toCorrectValue())
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendOvertime.apply {
                        title.setText(fragment.getString(R.string.attendance_overtime))
                        // Overtime hours are set as the field's value directly, without the
                        // toCorrectValue step used for the other counts.
                        count.setText(it.totalOvertimeHours)
                    }
                    (fragment.binding as FragmentAttendanceBinding).legendHolidays.apply {
                        title.setText(fragment.getString(R.string.attendance_holidays))
                        count.setText(it.noOfHolidayBeforeProcess.toCorrectValue())
                    }
                }
            }
            else -> {
                // Any branch number other than 0 to 4 lands here and treats the value as a menu
                // item, ignoring null.
                val menuItem = value as MenuItem?
                menuItem?.let {
                    fragment.navigateFromMenu(it)
                }
            }
        }
    }
}
