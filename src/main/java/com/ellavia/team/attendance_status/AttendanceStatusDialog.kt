/*
 * Shows a dialog for marking attendance over a date range for employees passed in through
 * navigation arguments, while AttendanceStatusVm holds the shift rows, the selected rows and the
 * dates. Every click on a shift row goes through one listener, which forwards the row id to the
 * view model and, for half changes, whether that row is first in the selected list. When the view
 * model flags a picked half, a copy dialog opens. Its answer comes back through the
 * activity-scoped TeamSharedViewModel and is either copied to all rows or handed back to the view
 * model.
 */
package com.ellavia.team.attendance_status

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.AssignShiftTypes
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.team.TeamSharedViewModel
import com.ellavia.team.assign_shift.AssignShiftAdapter
import com.ellavia.team.databinding.AttendanceStatusDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceStatusDialog : Hilt_AttendanceStatusDialog<AttendanceStatusDialogBinding, AttendanceStatusVm>() {

    private val args by navArgs<AttendanceStatusDialogArgs>()

    override val layoutRes = R.layout.attendance_status_dialog

    override val shouldShowCloseButton = false

    override val isCancelableOnTouch = true

    /**
     * Fragment-scoped; createViewModel returns this same instance rather than building another.
     */
    val viewModel: AttendanceStatusVm by viewModels()

    public override fun createViewModel(): AttendanceStatusVm = viewModel

    /**
     * Activity-scoped, so events posted from other destinations in the same activity, such as the
     * copy dialog's answer, reach this dialog.
     */
    private val sharedViewModel: TeamSharedViewModel by activityViewModels()

    companion object {
        // Position of the first row in the selected list; a row found at this index counts as the
        // first day.
        const val INITIAL_INDEX = 0
    }

    /**
     * Each row reports its click wrapped in an AssignShiftTypes case, and the when branches on the
     * subtype.
     */
    private val listener = OnItemClickListener<AssignShiftTypes> { value ->
        when (value as AssignShiftTypes) {
            is AssignShiftTypes.SelectShift -> {
                viewModel.onSelectShift(value.assignShiftItem.id)
            }
            is AssignShiftTypes.UpdateSelectedShift -> {
                // indexOf gives -1 for a row not in the list, and the expression is null when the
                // list is unset, so both make selectedShift false. For example, the row at index 0
                // gives true and the row at index 2 gives false.
                val currentPosition = viewModel.select.value?.indexOf(value.assignShiftItem)
                val selectedShift =
                    currentPosition == INITIAL_INDEX
                viewModel.showShiftFirstHalfDropDown(value.assignShiftItem.id, selectedShift)
            }
            is AssignShiftTypes.UpdateSelectedWeekOff -> {
                // Same first-row test, feeding the second-half drop-down instead.
                val currentPosition = viewModel.select.value?.indexOf(value.assignShiftItem)
                val selectedShift =
                    currentPosition == INITIAL_INDEX
                viewModel.showShiftSecondHalfDropDown(value.assignShiftItem.id, selectedShift)
            }
        }
    }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        title = getString(R.string.mark_attendance)
        observeDialogs(viewModel)
        viewModel.updateEmployees(args.employees.toList())
        viewModel.teamAttendanceStatusShifts()
        // The adapter is set before the select observer is registered, so observeSelect finds it
        // when LiveData delivers the current list on registration.
        binding.rvShifts.adapter = AssignShiftAdapter(listener, viewLifecycleOwner)
        binding.run {
            clFromDate.setSafeOnClickListener {
                viewModel.showDatePickerDialog(CalenderType.FROM_DATE)
            }
            clToDate.setSafeOnClickListener {
                viewModel.showDatePickerDialog(CalenderType.TO_DATE)
            }
            cbSelectAll.setOnClickListener {
                viewModel.selectAllDays()
            }

            // the copy sheet's answer to a first day's half (recorded below, not yet applied)
            sharedViewModel.selectTabEvents.observe(viewLifecycleOwner, ::observeCopyAnswer)
            viewModel.calendarEvents.observe(viewLifecycleOwner, ::observeCalender)

            sharedViewModel.refreshEvents.observe(
                viewLifecycleOwner, ::observeRefreshEvents
            )
            viewModel.select.observe(viewLifecycleOwner, ::observeSelect)
            // a first day's half picked (recorded, not yet applied) asks whether to copy it
            viewModel.secOrn.observe(viewLifecycleOwner, ::observeCopyShift)
            // The second-half flag shares observeCopyShift with the first-half one.
            viewModel.secOrn2.observe(viewLifecycleOwner, ::observeCopyShift)

            // Closes without submitting anything.
            btnIgnore.setOnClickListener {
                dismiss()
            }

            // the checked days go to the success dialog, which marks their status for each employee
            btnSubmit.setOnClickListener {
                // orEmpty sends empty arrays when no employees are selected or no shifts are
                // loaded.
                navController.safeNavigate(
                    AttendanceStatusDialogDirections.actionToTeamSuccessDialog(
                        viewModel.selectedEmployees.value.orEmpty().toIntArray(),
                        viewModel.shifts.value.orEmpty().toTypedArray(), true, null
                    )
                )
            }
        }
    }

    // Yes gives the recorded half to every day, no to the first day alone; either half recorded is answered.
    private fun observeCopyAnswer(copy: Any?) {
        // oldItemCheckedPosition indexes the first-half status in this list and selectShiftPos
        // indexes the second-half one.
        val statuses = viewModel.markListLiveData.value
        // The two flags are checked independently, so if both are true one answer is applied to
        // both halves.
        if (viewModel.secOrn.value == true) {
            // The event is cast to Boolean, so selectTabEvents must carry a Boolean here. Yes
            // rewrites each row's shift code and title from the status's leaveCode and leaveName,
            // or uses an empty string when the status is missing.
            if (copy as Boolean) viewModel.shiftListLiveData.asMutable().value = viewModel.shiftListLiveData.value?.map {
                it.copy(shiftCodeTitle = statuses?.get(viewModel.oldItemCheckedPosition)?.leaveName.orEmpty(),
                    shiftCode = statuses?.get(viewModel.oldItemCheckedPosition)?.leaveCode.orEmpty())
            } else viewModel.firstHalfAddToShift()
        }
        if (viewModel.secOrn2.value == true) {
            // Same copy as above, but it fills the week-off type fields.
            if (copy as Boolean) viewModel.shiftListLiveData.asMutable().value = viewModel.shiftListLiveData.value?.map {
                it.copy(weekOffTypeTitle = statuses?.get(viewModel.selectShiftPos)?.leaveName.orEmpty(),
                    weekOffType = statuses?.get(viewModel.selectShiftPos)?.leaveCode.orEmpty())
            } else viewModel.secondHalfAddToShift()
        }
    }

    private fun observeCalender(event: Any?) {
        // Re-evaluates every binding expression so the date fields show the newly picked dates.
        binding.invalidateAll()
    }

    // Reload the shifts whenever the team screen asks for a refresh
    private fun observeRefreshEvents(event: Any?) {
        viewModel.teamAttendanceStatusShifts()
    }

    private fun observeCopyShift(copy: Boolean) {
        // False values are ignored, so the copy dialog opens only when a flag turns true.
        if (copy) navController.safeNavigate(AttendanceStatusDialogDirections.actionToCopyShiftDialog(true, null))
    }

    /**
     * The safe cast makes this a no-op when the list has no AssignShiftAdapter.
     */
    private fun observeSelect(items: List<AssignShiftItem>?) {
        (binding.rvShifts.adapter as? AssignShiftAdapter)?.submitList(items)
    }
}
