/*
 * Shows the workflow of a single request. On inflation it resets the activity-scoped view model,
 * then takes the request from a pending deeplink, consuming it, or else from navigation arguments,
 * and seeds the view model with it. Four LiveData streams are observed through one observer class,
 * each with its own code from 0 to 3. Taps on items, the action button and the status text open
 * reminder, form or detail screens. For flow ids 89 and 90, a title text offers a cover letter
 * download while canDownloadCoverLetter is true.
 */
package com.ellavia.more.request

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.model.WorkflowAction
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentRequestWorkflowBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import more.request.observers.RequestWorkFlowObserver

@AndroidEntryPoint
class RequestWorkFlowFragment : Hilt_RequestWorkFlowFragment<FragmentRequestWorkflowBinding, RequestWorkFlowVm>() {

    private companion object {
        /**
         * Fallback for the tab index and for ids sent to navigation when no request is present.
         */
        const val NO_VALUE = 0
    }

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    /**
     * Scoped to the activity, so it keeps state from earlier visits; onViewInflated clears that
     * state before use.
     */
    private val viewModel by activityViewModels<RequestWorkFlowVm>()
    val moreRequestViewModel by activityViewModels<MoreRequestVm>()
    private val navArgs by navArgs<RequestWorkFlowFragmentArgs>()
    /**
     * Checked on each title tap before a download starts; it is public, so code outside this class
     * can change it.
     */
    var canDownloadCoverLetter = true

    private var request: Request? = null
    private var tabIndex: Int = NO_VALUE

    /**
     * Only reminder and form actions are handled; any other WorkflowAction does nothing.
     */
    private val itemClickListener = OnItemClickListener<WorkflowAction> {

        if (it is WorkflowAction.SendReminderAction) {
            navController.safeNavigate(
                RequestWorkFlowFragmentDirections.actionToReminderDialog(
                    it.requestWorkFlow.requestId,
                    it.requestWorkFlow.flowId,
                    -1
                )
            )
        } else if (it is WorkflowAction.ViewFormAction) {
            navController.safeNavigate(
                RequestWorkFlowFragmentDirections.actionToRhForm(
                    it.requestWorkFlow.requestId,
                    it.requestWorkFlow.flowId
                )
            )
        }
    }
    override val layoutRes = R.layout.fragment_request_workflow

    override fun onViewInflated() {

        // Without this reset, items, mode and button state left from a previously shown request
        // would appear until new data arrives.
        createViewModel().run {
            workFlowItems.asMutable().value = emptyList()
            mode = -1
            cancelButtonState.asMutable().value = -1
            hasAddedFlow.asMutable().value = false
        }
        binding.setViewModel(createViewModel())
        binding.recyclerView.adapter = RequestWorkFlowAdapter(itemClickListener)
        binding.workflowList.configure(R.layout.shimmer_inbox_list_item)

        // Deeplink data wins over navigation arguments and is nulled right after reading, so a
        // later inflation falls back to navArgs. A deeplinked request with a null tabIndex gets
        // tab 0.
        if (deeplinkService.requestData != null) {
            request =
                deeplinkService.requestData.also { deeplinkService.requestData = null }
            tabIndex = this.request?.tabIndex ?: NO_VALUE
        } else {
            tabIndex = navArgs.tabIndex
            request = navArgs.request
        }
        // With no request, init is never called and mode stays -1.
        request?.let {
            createViewModel().run {
                requestId = it.requestId
                mode = tabIndex
                subject.value = it.requestSubjectSectionOne
                actionName.value = it.date
                init(it)
            }
        }

        createViewModel().run {
            // The integer tells the shared observer which stream it is handling; binding to
            // viewLifecycleOwner detaches it when the view is destroyed.
            workFlowItems.observe(viewLifecycleOwner, RequestWorkFlowObserver(this@RequestWorkFlowFragment, 0))
            coverLetter.observe(viewLifecycleOwner,
                RequestWorkFlowObserver(this@RequestWorkFlowFragment, 1))
            successEvent.observe(viewLifecycleOwner,
                RequestWorkFlowObserver(this@RequestWorkFlowFragment, 2))
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        createViewModel().fileDownload.observe(
            viewLifecycleOwner,
            RequestWorkFlowObserver(this@RequestWorkFlowFragment, 3)
        )

        binding.actionButton.setSafeOnClickListener {
            navController.safeNavigate(
                RequestWorkFlowFragmentDirections.actionToReminderDialog(
                    request?.requestId ?: NO_VALUE,
                    request?.flowId ?: NO_VALUE,
                    requestTabIndex = tabIndex
                )
            )
        }

        binding.statusText.setSafeOnClickListener {
            navController.safeNavigate(
                RequestWorkFlowFragmentDirections.actionToDetailDialog(
                    createViewModel().workFlows.toTypedArray()
                )
            )
        }

        // For example, flowId 89 with tabIndex 1 shows the title but skips the expense cover
        // letter request; any other flowId hides it.
        when (request?.flowId) {
            89, 90 -> {
                if (tabIndex == 0)
                    // Launched in the view model's scope, so the call is not cancelled when this
                    // fragment's view goes away.
                    viewModel.viewModelScope.launch {
                        createViewModel().expenseCoverLetter()
                    }

                binding.titleText.show()
            }

            else -> binding.titleText.hide()
        }

        binding.titleText.setSafeOnClickListener {
            if (canDownloadCoverLetter) {
                viewModel.viewModelScope.launch {
                    createViewModel().downloadCoverLetter(request?.requestId ?: NO_VALUE)
                }
            }
        }
        observeDialogs(createViewModel())
    }

    override val useFullScreenLayout: Boolean = false

    /**
     * Returns the shared instance, so the many calls above all act on the same view model.
     */
    public override fun createViewModel() = viewModel
}
