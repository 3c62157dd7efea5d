/*
 * Shows one day's attendance in a non-full-screen dialog, driven by its navigation arguments. On
 * inflation it gives dayConfig to AttendanceDetailVm. With an employee id it loads the details at
 * once; with -1 it asks the view model to look up the current user, whose id is then used. The
 * list adapter gets a click listener that opens the breakup details dialog with the employee id
 * and the tapped DayWise.
 */
package com.ellavia.more.attendance

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.ViewDialogAttendenceDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceDetailDialog : Hilt_AttendanceDetailDialog<ViewDialogAttendenceDetailsBinding, AttendanceDetailVm>() {

    private val viewModel: AttendanceDetailVm by viewModels()
    private val navArgs: AttendanceDetailDialogArgs by navArgs()

    private val listener = object : OnItemClickListener<DayWise> {
        override fun onItemClick(item: DayWise) {
            // navArgs.empId is passed on as it is, so it is -1 when this dialog was opened for the
            // current user.
            navController.safeNavigate(
                AttendanceDetailDialogDirections.actionToBreakupDetailsDialog(
                    navArgs.empId,
                    item
                )
            )
        }
    }

    override val layoutRes: Int = R.layout.view_dialog_attendence_details
    override fun createViewModel() = viewModel

    override fun onViewInflated() {

        binding.setViewModel(viewModel)
        viewModel.apply {
            // This assignment must come before either fetch, since both format dayConfig.dateTime
            // into the request date.
            dayConfig = navArgs.dayConfig
            val empId = navArgs.empId
            when {
                empId != -1 -> {
                    employeeId = empId
                    val date = DateTimeUtil.formatDate(dayConfig.dateTime, "yyyy-MM-dd")

                    fetchAttendanceDetails(date)
                }

                // No employee passed: resolve the signed-in user first
                else -> {
                    fetchCurrentUser()
                }
            }

        }

        // The adapter also receives dayConfig directly from the arguments, not from the view
        // model.
        binding.attendanceList.adapter = AttendanceItemAdapter(listener, navArgs.dayConfig)

        observeDialogs(viewModel)

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

    }

    override val useFullScreenLayout: Boolean = false

}
