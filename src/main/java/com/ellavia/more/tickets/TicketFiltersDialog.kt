/*
 * Shows the ticket filter dialog and keeps it in step with the ticket list's shared request. On
 * opening, it resets the date displays, rebuilds the two fixed categories and starts loading
 * projects. It then fills its own TicketsFiltersVm from the request held by the activity-scoped
 * TicketsVm. Each field button passes a FieldCode to applySelection. On submit, the chosen dates,
 * category and project are copied back into that request, the list refetches and the dialog
 * closes.
 */
package com.ellavia.more.tickets

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.TicketRequestFiltersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketFiltersDialog :
    Hilt_TicketFiltersDialog<TicketRequestFiltersBinding, TicketsFiltersVm>() {

    /**
     * Holds the input state for this dialog only and is dropped with it, so values carry over to
     * the next opening only through ticketsViewModel.request.
     */
    private val viewModel: TicketsFiltersVm by viewModels()

    override fun createViewModel() = viewModel
    /**
     * Shared with the activity, so the request edited here is the same one the ticket list fetches
     * with.
     */
    val ticketsViewModel: TicketsVm by activityViewModels()

    override val layoutRes: Int = R.layout.ticket_request_filters

    override fun onViewInflated() {
        binding.setFilters(viewModel)
        observeDialogs(viewModel)

        title = getString(com.ellavia.domain.R.string.filters)

        binding.submitButton.setSafeOnClickListener {
            val request = ticketsViewModel.request

            request.travelFromDate = viewModel.fromDateText.value.toString()
            request.travelToDate = viewModel.toDateText.value.toString()
            request.categoryType = viewModel.categoryId.value.toString()
            // The text must parse as an Int; it starts out as request.projectId.toString() from
            // the prefill below.
            request.projectId = viewModel.projectId.value.toString().toInt()
            request.projectValue = viewModel.projectName.value.toString()
            request.catValue = viewModel.categoryName.value.toString()

            // The request is changed in place above and then passed back, after which the dialog
            // closes.
            ticketsViewModel.fetchRequests(ticketsViewModel.request, false)
            dismiss()
        }

        viewModel.toDateDisplay.asMutable().value = ""
        viewModel.fromDateDisplay.asMutable().value = ""
        // Clearing first stops the two fixed categories from piling up each time the view is
        // inflated.
        viewModel.categories.clear()

        viewModel.categories.add(DropDownReason("A", "Accommodation", true))
        viewModel.categories.add(DropDownReason("T", "Travel", true))

        // Without a known employee the current user is loaded first
        if (viewModel.employeeId.value == 0) {
            viewModel.fetchCurrentUser()
        } else {
            // This branch also runs when employeeId is null, because null is not equal to 0; the 0
            // fallback then applies.
            viewModel.fetchProjects(viewModel.employeeId.value ?: 0)
        }

        binding.firstInput.button.setSafeOnClickListener {
            viewModel.applySelection(FieldCode.FORM_DATE)
        }

        viewModel.projects.observe(viewLifecycleOwner) {
            viewModel.applySelection(FieldCode.TO_DATE)
        }

        binding.fourthInput.button.setSafeOnClickListener {
            viewModel.applySelection(FieldCode.TO_DATE)
        }

        binding.secondInput.button.setSafeOnClickListener {
            viewModel.applySelection(FieldCode.CATEGORY)
        }

        binding.thirdInput.button.setSafeOnClickListener {
            viewModel.applySelection(FieldCode.PROJECT)
        }

        // This runs after the resets above, so any earlier filters in the shared request replace
        // the blank date displays.
        viewModel.apply {
            val request = ticketsViewModel.request

            projectName.asMutable().value = request.projectValue
            categoryName.asMutable().value = request.catValue
            categoryId.asMutable().value = request.categoryType
            projectId.asMutable().value = request.projectId.toString()

            // Dates are kept and shown only when both ends of the range were set.
            if (request.travelToDate.isNotEmpty() && request.travelFromDate.isNotEmpty()) {
                toDateText.asMutable().value = request.travelToDate
                fromDateText.asMutable().value = request.travelFromDate
                toDateDisplay.asMutable().value = DateTimeUtil.ticketDate(request.travelToDate)
                fromDateDisplay.asMutable().value = DateTimeUtil.ticketDate(request.travelFromDate)
            }

            // Called last, so the enabled state reflects all the prefilled values.
            updateSearchEnabled()
        }
    }
}
