/*
 * Shows one travel-request approval task and lets the approver approve, reject, archive it or open
 * its workflow. The task item comes from navigation arguments and is pushed into an
 * activity-scoped view model, which then loads the request's travel data. The button and list
 * handlers write their choices into that same view model before navigating to a dialog. Three
 * views are inflated lazily, bound to the view model, and handed to the base class through the
 * get*View overrides.
 */
package com.ellavia.travel.approval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.travel.travelRequest.TravelRequestAdapter
import com.ellavia.travel.travelRequest.TravelRequestItem
import com.ellavia.travel.travelRequest.TravelRequestItemAction
import dagger.hilt.android.AndroidEntryPoint
import zalbenia.TravelRequestApprovalObserver
import androidx.databinding.ViewDataBinding
import com.ellavia.travel.databinding.ZalbeNiaFragmentBinding

@AndroidEntryPoint
class TravelRequestApprovalFragment :
    Hilt_TravelRequestApprovalFragment<ZalbeNiaFragmentBinding, ZalbeNiaVm>() {
    /**
     * Scoped to the host activity, so any fragment of that activity that also uses
     * activityViewModels gets this same instance and sees values written here.
     */
    private val viewModelLazy: Lazy<ZalbeNiaVm> = activityViewModels()
    /**
     * Returns the one cached instance every time, so the many createViewModel() calls below all
     * work on the same object.
     */
    public override fun createViewModel(): ZalbeNiaVm = viewModelLazy.value

    override val layoutRes: Int
        get() = R.layout.travel_approval_fragment
    private val args: TravelRequestApprovalFragmentArgs by navArgs()

    override fun onViewInflated() {
        binding.viewModel = createViewModel()
        val vm = createViewModel()
        // The observer's index selects which of its handlers runs for this fragment.
        vm.successEvent.observe(viewLifecycleOwner, TravelRequestApprovalObserver(this, 0))
        vm.loaderState.observe(viewLifecycleOwner, TravelRequestApprovalObserver(this, 1))
        // Reading _bottomView here triggers its lazy inflation, which binds it to the view model.
        val approved: EllaViaButton = _bottomView.findViewById(R.id.approved)
        val reject: EllaViaButton = _bottomView.findViewById(R.id.reject)
        binding.run {
            veilList.configure(R.layout.shimmer_request_detail)
            rvPending.adapter = ContentListAdapter(listener)
            rvHistory.adapter = TravelRequestAdapter(listenerTravel, false)
        }
        vm.run {
            val item = args.taskItem
            // The loader is switched on before the fetch starts. Only the missed-TAT branch below
            // switches it off again here.
            loaderState.asMutable().value = true
            this.taskItem = item
            // True only for cancel requests. For example, when inboxTypeId equals
            // TRAVEL_REQUEST_CANCEL.id, the title becomes the cancel-request string. That
            // assignment has to come before setupHeader, which reads titleRes.
            isModified.value = item.inboxTypeId == InboxRequestType.TRAVEL_REQUEST_CANCEL.id
            if (isModified.value == true) {
                titleRes = DomainR.string.travel_cancel_request
            }
            setupHeader(item.employeeInfo(), titleRes)
            val requestId = item.requestId.toString()
            val employeeId = item.employeeId
            getRequestTravelData(requestId, employeeId)
            // Reject is hidden once the turnaround time has been missed.
            isRejectVisible.asMutable().value = !item.isMissedTat
            if (item.isMissedTat) {
                loaderState.asMutable().value = false
                // With a missed TAT the single button is relabelled to archive. uiState is
                // replaced through a copy rather than changed in place.
                uiState = uiState.copy(singleButton = DomainR.string.archive_request)
            }
        }
        observeDialogs(createViewModel())
        // Approve and reject share the same remark dialog. They clear the remarks, reset the tab
        // and differ only in the isApproved flag set beforehand.
        approved.setSafeOnClickListener {
            createViewModel().run {
                remarks.value = ""
                selectedTab.value = 0
                isApproved.value = true
            }
            navController.navigate(
                R.id.action_timesheet_remark_dialog
            )
        }
        reject.setSafeOnClickListener {
            createViewModel().run {
                remarks.value = ""
                isApproved.value = false
                selectedTab.value = 0
            }
            navController.navigate(
                R.id.action_timesheet_remark_dialog
            )
        }
        _bottomView.findViewById<View>(R.id.singleBtn)
            .setSafeOnClickListener {
                // The single button acts only on missed-TAT items; on any other item the click
                // does nothing.
                if (createViewModel().taskItem.isMissedTat) {
                    createViewModel().archiveRequest()
                }
            }
        _expandedView.findViewById<View>(R.id.viewWorkflow)
            .setSafeOnClickListener {
                // The workflow dialog receives the original task item and the view model's
                // workFlowItem as it is at click time.
                navController.navigate(
                    R.id.sollevex_nav_graph,
                    EmptyTalvoVanDialogFragmentArgs.Builder(
                        InboxWorkflowUiItem(
                            taskItem = args.taskItem,
                            jobType = JobType.WORKFLOW,
                            workFlowDetail = createViewModel().workFlowItem
                        )
                    ).build().toBundle()
                )
            }
    }

    /**
     * Empty URLs from list items are ignored.
     */
    private val listener = OnItemClickListener<String> { url ->
        if (url.isNotEmpty()) {
            openUrl(url)
        }
    }

    /**
     * Only DetailsAction is handled. TravelTata items set the TAT flag to true and accommodation
     * items set it to false, and both pass their data on to the card-details dialog.
     */
    private val listenerTravel = OnItemClickListener<TravelRequestItemAction> { action ->
        if (action is TravelRequestItemAction.DetailsAction) {
            val (isTata, data) = when (val item = action.item) {
                is TravelRequestItem.TravelTata -> true to item.data
                is TravelRequestItem.AccommodationType -> false to item.data
            }
            createViewModel().run {
                isTatMissed.value = isTata
                contentItems.value = data.dynamicContentItem
                requestCode.asMutable().value = data
            }
            navController.navigate(
                R.id.action_cardDetails_dialog
            )
        }
    }

    /**
     * Each extra view is inflated on first access and bound to the shared view model.
     */
    private val _bottomView by lazy {
        inflateLayout<ViewDataBinding, ZalbeNiaVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }
    private val _collapsedView by lazy {
        inflateLayout<ViewDataBinding, ZalbeNiaVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }
    private val _expandedView by lazy {
        inflateLayout<ViewDataBinding, ZalbeNiaVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    /**
     * These overrides expose the lazy views to the base class, which triggers their inflation if
     * it hasn't happened yet.
     */
    override fun getBottomView(): View = _bottomView
    override fun getMiddleView(): View = _collapsedView
    override fun getTopView(): View = _expandedView
}
