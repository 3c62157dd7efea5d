/*
 * Presents a form for scheduling a one-on-one meeting, backed by a PmsOneOnOneVm and an
 * EmpSearchSharedViewModel that both come from activityViewModels, so their state is scoped to the
 * activity rather than to this dialog. onViewInflated first resets the form's fields and error
 * codes. It then wires field clicks to the view model's time, date, time-zone and meeting-type
 * pickers and to navigation to the employee search. Finally it registers PmsOneOnOneObserver
 * instances with modes 0 to 4 on the shared selection, the search query, the title, the meeting
 * link and the submit event. Dialog requests raised by the view model are shown through
 * observeDialogs.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.AddOneOnOnePmsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.tasks.observers.PmsOneOnOneObserver
import org.joda.time.DateTime

@AndroidEntryPoint
class PmsOneOnOneDialog :
    Hilt_PmsOneOnOneDialog<AddOneOnOnePmsBinding, PmsOneOnOneVm>() {
    override val layoutRes = R.layout.add_one_on_one_pms
    override val isTripDetailDialog = true
    private val viewModelLazy = activityViewModels<PmsOneOnOneVm>()
    private val sharedViewModelLazy = activityViewModels<EmpSearchSharedViewModel>()
    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        with(sharedViewModelLazy) {
            // The shared model outlives this dialog, so its query is emptied here to avoid
            // carrying text from a previous use.
            value.searchQueryLiveData.value = ""
            createViewModel().run {
                date.value = ""
                remarks.value = ""
                checkOutTime.value = ""
                checkInTime.value = ""
                title.value = ""
                // Error codes are set back to -1 with the fields, because the activity-scoped view
                // model otherwise keeps them between openings.
                nameError.asMutable().value = -1
                urlError.asMutable().value = -1
                dateError.asMutable().value = -1
                timeZoneText.value = ""
                meetingLink.value = ""
                getTimeZone()
            }
            binding.submitButton.setSafeOnClickListener {
                createViewModel().submitOneOnOneData()
            }
            // The number passed to PmsOneOnOneObserver selects its behaviour: 0 for the shared
            // employee selection, 1 for the search query.
            value.selectedEmployeeLiveData.observe(
                viewLifecycleOwner,
                PmsOneOnOneObserver(this@PmsOneOnOneDialog, 0)
            )
            value.searchQueryLiveData.observe(
                viewLifecycleOwner,
                PmsOneOnOneObserver(this@PmsOneOnOneDialog, 1)
            )
        }
        binding.oneOnOneWithField.editText.setSafeOnClickListener {
            navController.safeNavigate(
                PmsOneOnOneDialogDirections.actionPmsEmpSearchDialog()
            )
        }
        binding.endTimeField.editText.setSafeOnClickListener {
            createViewModel().showTimePicker(PmsOneOnOneVmRequest.CHECK_OUT)
        }
        binding.startTimeField.editText.setSafeOnClickListener {
            createViewModel().showTimePicker(PmsOneOnOneVmRequest.CHECK_IN)
        }
        binding.dateField.editText.setSafeOnClickListener {
            createViewModel().run {
                // Selectable range: from yesterday up to three months ahead
                val endDate = DateTime().plusMonths(3).millis
                // Both bounds are read from the clock at each click and keep the current time of
                // day rather than midnight.
                val startDate = DateTime().minusDays(1).millis
                showDialog(
                    DialogConfig.DatePicker(
                        minDate = DateTime(startDate),
                        maxDate = DateTime(endDate),
                        selectionCallback = createViewModel()::showDatePickerSelection,
                        negativeCallback = createViewModel()::showDatePickerNegative
                    )
                )
            }
        }
        createViewModel().title.observe(
            viewLifecycleOwner,
            PmsOneOnOneObserver(this, 2)
        )
        createViewModel().meetingLink.observe(
            viewLifecycleOwner,
            PmsOneOnOneObserver(this, 3)
        )
        createViewModel().submitSuccessEvent.observe(
            viewLifecycleOwner,
            PmsOneOnOneObserver(this, 4)
        )
        binding.timeZoneField.editText.setSafeOnClickListener {
            // The time-zone and meeting-type fields share showTimeZoneOption, differing only in
            // the list, the current text and the request type passed.
            createViewModel().showTimeZoneOption(
                listData = createViewModel().timeZones,
                s = createViewModel().timeZoneText.value ?: "",
                type = PmsOneOnOneVmRequest.TIME_ZONE
            )
        }
        binding.meetingTypeField.editText.setSafeOnClickListener {
            createViewModel().showTimeZoneOption(
                listData = createViewModel().meetingTypes,
                s = createViewModel().meetingTypeText.value ?: "",
                type = PmsOneOnOneVmRequest.MEETING_TYPE
            )
        }
        observeDialogs(createViewModel())
    }

    /**
     * Every call reads the same activityViewModels lazy, so all uses in this class get one view
     * model instance.
     */
    public override fun createViewModel(): PmsOneOnOneVm = viewModelLazy.value

    companion object {
        const val DEFAULT_ARG = 0
    }

}
