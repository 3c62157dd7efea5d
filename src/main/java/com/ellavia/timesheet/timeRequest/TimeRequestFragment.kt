/*
 * Shows the list of pending time requests kept in an activity-scoped RequestTimeVm, and opens the
 * add/edit form or the HR handbook from it. On inflation it clears the form, marks this request
 * type as recent, sets up the adapter and click handlers, and starts observing view-model events.
 * Row clicks come back through the listener. A detail click stores the item as editingItem and
 * fires toastEvent, and the observer of that event opens the form in edit mode. A remove click
 * drops the row from timeItems.
 */
package com.ellavia.timesheet.timeRequest

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.timesheet.databinding.FragmentRequestTimeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeRequestFragment : Hilt_TimeRequestFragment<FragmentRequestTimeBinding, RequestTimeVm>() {

    override val layoutRes: Int get() = R.layout.fragment_request_time

    /**
     * Returns the activity-scoped instance, so every call here reaches the same view model, whose
     * state outlives this fragment.
     */
    override fun createViewModel(): RequestTimeVm {
        return viewModel.value
    }

    fun useFullScreenLayout(): Boolean = false

    override fun onViewInflated() {
        // The view model keeps its state after the fragment is gone, so the form is cleared each
        // time this view is built.
        createViewModel().resetForm()

        createViewModel().updateRecentRequest(
            RequestType.TIME_REQUEST,
            getString(RequestType.TIME_REQUEST.titleRes)
        )
        binding.timeSheetList.adapter = TimeRequestAdapter(listener)
        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }
        // A tap anywhere on the root layout opens a new request rather than an edit.
        binding.rootLayout.setSafeOnClickListener {
            navigateToAddTimeRequest(false)
        }
        binding.requestHeader.iconHrHandbook.setSafeOnClickListener {
            navigateToHandBook()
        }

        // toastEvent is the trigger for opening an existing item in edit mode; the detail click in
        // the listener fires it after setting editingItem.
        createViewModel().toastEvent.observe(viewLifecycleOwner) {
            navigateToAddTimeRequest(true)
        }
        // A successful submit closes this screen.
        createViewModel().submitSuccessEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        binding.emptyText.setSafeOnClickListener {
            createViewModel().resetForm()
        }
        observeDialogs(createViewModel())

    }

    private fun navigateToHandBook() {
        navController.navigate(
            R.id.sollevex_nav_graph,
            EmptyTalvoVanDialogFragmentArgs.Builder(
                InboxWorkflowUiItem(
                    jobType = JobType.HR_HANDBOOK,
                    requestTypeId = 120
                )
            ).build().toBundle()
        )
    }

    /**
     * isEdit is passed to the destination so it can tell a fresh request from editing editingItem.
     */
    fun navigateToAddTimeRequest(isEdit: Boolean) {
        // An empty (but loaded) list means no pending requests, so start from a clean form
        if (createViewModel().timeItems.value?.isEmpty() == true) {
            createViewModel().resetForm()
        }
        val action = TimeRequestFragmentDirections
            .actionToAddTimeRequestFragment(isEdit)
        navController.safeNavigate(action)
    }

    private val viewModel: Lazy<RequestTimeVm> = activityViewModels()

    /**
     * The adapter reports every row click here, wrapped in a TimeRequestItemAction.
     */
    private val listener = object : OnItemClickListener<TimeRequestItemAction> {
        override fun onItemClick(item: TimeRequestItemAction) {
            when (item) {
                is TimeRequestItemAction.DetailAction -> {
                    createViewModel().editingItem = item.requestTimeItem
                    createViewModel().toastEvent.asMutable().value = Unit
                }
                is TimeRequestItemAction.RemoveAction -> {
                    // The list is rebuilt without the clicked rowId, so all rows with that rowId
                    // are dropped; a list that has not loaded counts as empty.
                    val items = createViewModel().timeItems.value.orEmpty().filterNot {
                        it.rowId == item.requestTimeItem.rowId
                    }
                    createViewModel().timeItems.asMutable().value = items
                }
            }
        }
    }
}
