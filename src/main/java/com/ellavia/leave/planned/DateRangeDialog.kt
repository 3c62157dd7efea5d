/*
 * Lets the user choose a date range and leave types for filtering planned leave, then hands the
 * choice to an activity-scoped shared view model. The dialog seeds its view model from navigation
 * arguments, and a previously selected filter, when present, overrides those values. The date
 * fields open pickers through the view model. Apply publishes a PlannedLeaveFilterUiModel and
 * dismisses. Reset clears the state and publishes an empty filter while the dialog stays open.
 */
package com.ellavia.leave.planned

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as UiR
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.leave.LeaveSharedViewModel
import com.ellavia.leave.databinding.DateRangeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class DateRangeDialog : Hilt_DateRangeDialog<DateRangeDialogBinding, DateRangeVm>() {

    /**
     * createViewModel returns this same fragment-scoped instance, so the base dialog and this
     * class share one state.
     */
    private val viewModel by viewModels<DateRangeVm>()

    override val layoutRes: Int
        get() = R.layout.date_range_dialog

    private val argsObj: DateRangeDialogArgs by navArgs()

    /**
     * Scoped to the activity, so a filter set here reaches any other screen of that activity that
     * observes navigationEvents.
     */
    private val sharedFilterViewModel by activityViewModels<LeaveSharedViewModel>()

    override fun onViewInflated() {
        title = getString(UiR.string.date_range_title)
        rightButtonText = getString(UiR.string.reset)
        viewModel.fromDateMillis = argsObj.fromDate
        viewModel.toDateMillis = argsObj.toDate

        // Built from the argument millis; when a selected model is present below, both the millis
        // and these DateTime values are replaced.
        viewModel.fromDate = DateTime(viewModel.fromDateMillis)
        viewModel.toDate = DateTime(viewModel.toDateMillis)

        viewModel.leaveTypes = argsObj.leaveTypes?.toList() ?: emptyList()
        // Leave-type selection is turned on unless the dialog was opened from the widget, so a
        // fromWidget value of true gives false.
        viewModel.leaveTypeSelected.value = !argsObj.fromWidget
        viewModel.leaveTypeItems = ArrayList(viewModel.leaveTypes.map {
            it.leaveName
        })
        // The date and leave-type texts are filled only here, so without a selected model the
        // fields show their initial values.
        argsObj.selectedModel?.let {
            viewModel.fromDateMillis = it.fromDate
            viewModel.toDateMillis = it.toDate
            viewModel.fromDate = DateTime(it.fromDate)
            viewModel.toDate = DateTime(it.toDate)
            viewModel.selectedLeaveTypes = it.selectedLeaveTypes
            viewModel.fromDateText.value = DateTimeUtil.formattedDateTime(
                it.fromDate,
                "dd MMM yyyy"
            )
            viewModel.toDateText.value =
                DateTimeUtil.formattedDateTime(it.toDate, "dd MMM yyyy")
            // A single selected type shows its name alone; with several, each name is appended
            // followed by a comma and space. An empty list gives an empty string.
            StringBuilder().apply {
                if (viewModel.selectedLeaveTypes.size == 1) {
                    this.append(viewModel.selectedLeaveTypes[0].leaveName)
                    trim().toString()
                } else {
                    viewModel.selectedLeaveTypes.forEach { leaveType ->
                        this.append("${leaveType.leaveName}, ")
                        trim().toString()
                    }
                }
            }.also { leaveType -> viewModel.selectedTypesText.value = leaveType.toString() }
        }


        // The picker type tells the view model which end of the range a picked date updates.
        binding.fromDateLayout.setSafeOnClickListener {
            viewModel.showDatePicker(CalenderTypeWidget.FROM_DATE)
        }

        binding.toDateLayout.setSafeOnClickListener {
            viewModel.showDatePicker(CalenderTypeWidget.TO_DATE)
        }


        // Publishes whatever millis and types the view model holds at the moment of the click,
        // including values changed through the pickers.
        binding.applyButton.setSafeOnClickListener {
            sharedFilterViewModel.navigationEvents.asMutable().value = PlannedLeaveFilterUiModel(
                viewModel.fromDateMillis,
                viewModel.toDateMillis,
                viewModel.selectedLeaveTypes
            )
            dismiss()
        }
        observeDialogs(viewModel)
    }

    override fun createViewModel(): DateRangeVm {
        return viewModel
    }

    /**
     * Zero millis and an empty type list stand for no filter.
     */
    override fun onRightButtonClick() {
        viewModel.fromDateText.value = ""
        viewModel.toDateText.value = ""
        viewModel.fromDateMillis = 0L
        viewModel.toDateMillis = 0L
        viewModel.selectedLeaveTypes = emptyList()
        viewModel.selectedTypesText.value = ""
        viewModel.errorMessage.value = R.string.empty
        // The cleared filter is published at once, without dismiss, so observers drop the filter
        // while the user can still pick new values.
        sharedFilterViewModel.navigationEvents.asMutable().value = PlannedLeaveFilterUiModel(
            viewModel.fromDateMillis,
            viewModel.toDateMillis,
            viewModel.selectedLeaveTypes
        )

    }

    companion object {
        const val defaultIndex = 0
    }
}
