/*
 * Shows the on-duty request screen: a list of request items built up through a separate
 * add-request screen, which the user can open, remove or submit. onViewInflated clears leftover
 * state on the activity-scoped RequestOnDutyVm and initializes it with the employee id from the
 * navigation args. Submitting selected dates goes through MainActivityVm's dates dialog, and the
 * real submit happens only when submitEventFlow later delivers REQUEST_OD to the collector started
 * in onPostInflate. Unselected or empty lists submit directly. A successful submit closes the
 * screen.
 */
package com.ellavia.onduty

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.SubmitEventType
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.onduty.databinding.FragmentRequestOndutyBinding
import com.ellavia.onduty.model.OnDutyRequestItemAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RequestOnDutyFragment : Hilt_RequestOnDutyFragment<FragmentRequestOndutyBinding, RequestOnDutyVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_request_onduty

    override val useFullScreenLayout: Boolean
        get() = false

    /**
     * Scoped to the activity, so items and requestItem outlive this fragment's view.
     */
    private val viewModel: RequestOnDutyVm by activityViewModels()

    public override fun createViewModel(): RequestOnDutyVm = viewModel

    val argsDelegate = navArgs<RequestOnDutyFragmentArgs>()
    private val args by argsDelegate
    private val mainViewModel by activityViewModels<MainActivityVm>()

    /**
     * Detail clicks load the item into the view model, which later fires itemLoaded. Remove clicks
     * rebuild the list without that item.
     */
    private val itemClickListener = object : OnItemClickListener<OnDutyRequestItemAction> {
        override fun onItemClick(item: OnDutyRequestItemAction) {
            if (item is OnDutyRequestItemAction.DetailAction) {
                viewModel.loadRequestItem(item.item)
            } else if (item is OnDutyRequestItemAction.RemoveAction) {
                val removedItem = item.item
                // Drops every item sharing the removed id and treats a null list as empty. For
                // example, ids [1, 2, 3] with 2 removed become [1, 3].
                viewModel.items.asMutable().value =
                    (viewModel.items.value ?: emptyList()).filter { it.id != removedItem.id }
            }
        }
    }

    override fun onPostInflate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view is at least STARTED, and it restarts after
            // each stop and start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mainViewModel.submitEventFlow.collect {
                        // Other event types on the shared flow are ignored here.
                        if (it == SubmitEventType.REQUEST_OD) viewModel.submit()
                    }
                }

            }
        }
    }

    override fun onViewInflated() {
        // The view model is activity scoped, so clear what a previous request left behind
        with(viewModel) {
            items.asMutable().value = emptyList()
            requestItem = null
        }
        viewModel.updateRecentRequest(RequestType.ON_DUTY, getString(RequestType.ON_DUTY.titleRes))
        // This runs after the reset above, so initialization starts from an empty list and no
        // requestItem.
        viewModel.initialize(args.empId)
        initViews()
        observeDialogs(viewModel)
    }

    private fun initViews() {
        val onDutyAdapter = OnDutyRequestAdapter(itemClickListener)
        with(binding) {
            recyclerView.adapter = onDutyAdapter
            headerBinding.backIcon.setSafeOnClickListener {
                dismiss()
            }
            headerBinding.iconHrHandbook.setSafeOnClickListener {
                navController.navigate(
                    R.id.sollevex_nav_graph,
                    EmptyTalvoVanDialogFragmentArgs.Builder(
                        InboxWorkflowUiItem(jobType = JobType.HR_HANDBOOK, requestTypeId = 11)
                    ).build().toBundle()
                )
            }
            layoutContent.setSafeOnClickListener {
                navController.safeNavigate(
                    RequestOnDutyFragmentDirections.actionToAddRequestFragment(
                        args.empId
                    )
                )
            }
        }
        // Opens the add-request screen with true as the extra argument, unlike the layoutContent
        // click, which passes only the employee id.
        viewModel.itemLoaded.observe(viewLifecycleOwner) {
            navController.safeNavigate(
                RequestOnDutyFragmentDirections.actionToAddRequestFragment(args.empId, true)
            )
        }
        viewModel.submitSuccess.observe(viewLifecycleOwner) {
            dismiss()
        }

        binding.submitButton.setSafeOnClickListener {
            // Only selected items are sent. Each field takes dayWise first, then attendance:
            // statuses fall back to "" and isLeave to 0, while attendanceDate can stay null. For
            // example, dayWise null and attendance first-half "P" gives "P".
            val datesRequested = viewModel.items.value?.filter {
                it.selected
            }?.map {
                DayWiseAttendance(
                    attendanceDate = it.dayWise?.attendanceDate ?: it.attendance?.attendanceDate,
                    updatedFirstHalfStatus = it.dayWise?.updatedFirstHalfStatus
                        ?: it.attendance?.updatedFirstHalfStatus ?: "",
                    updatedSecondHalfStatus = it.dayWise?.updatedSecondHalfStatus
                        ?: it.attendance?.updatedSecondHalfStatus ?: "",
                    isLeave = it.dayWise?.isLeave ?: it.attendance?.isLeave ?: 0,
                )
            } ?: emptyList()
            // With dates present, submission waits for the dialog flow and reaches
            // viewModel.submit only through the collector above.
            if (datesRequested.isNotEmpty()) {
                mainViewModel.showArOdDatesRequest(
                    datesRequested.toMutableList(),
                    SubmitEventType.REQUEST_OD
                )
            } else {
                // No selected dates, or a null list, skips the dialog entirely.
                viewModel.submit()
            }
        }
    }

}
