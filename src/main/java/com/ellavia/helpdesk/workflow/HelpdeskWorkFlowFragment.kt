/*
 * Shows the workflow screen for one helpdesk request. It takes the request and tab index from a
 * pending deeplink or, failing that, from navigation arguments. The view model is initialised with
 * that request, and its loading state drives the list's shimmer veil. The tab index picks which of
 * the undo or reopen actions is visible. Both actions open the same reopen dialog, and an undo
 * result is passed to the activity-scoped shared view model before the screen closes.
 */
package com.ellavia.helpdesk.workflow

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.databinding.FragmentHelpdeskWorkflowBinding
import com.ellavia.helpdesk.detail.HelpdeskDetailFragmentDirections
import com.ellavia.helpdesk.detail.HelpdeskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpdeskWorkFlowFragment : Hilt_HelpdeskWorkFlowFragment<FragmentHelpdeskWorkflowBinding,
        HelpdeskWorkFlowVm>() {

    @Inject
    lateinit var deeplinkService: IDeeplinkService

    /**
     * Fragment-scoped, while the shared view model below lives as long as the activity.
     */
    private val viewModel: HelpdeskWorkFlowVm by viewModels()
    private val navArgs: HelpdeskWorkFlowFragmentArgs by navArgs()
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.fragment_helpdesk_workflow
    /**
     * Returns the same lazily created instance on every call, so each createViewModel() call below
     * works on one view model.
     */
    public override fun createViewModel() = viewModel

    override val useFullScreenLayout = false

    private var request: Request? = null
    private var tabIndex = 0

    private val itemClickListener = object : OnItemClickListener<String> {
        override fun onItemClick(item: String) {
            item as String
            // Each clicked list item is treated as a URL string and opened.
            openUrl(item)
        }
    }

    override fun onViewInflated() {
        binding.apply {
            setVm(createViewModel())
            details.setAdapter(ContentListAdapter(itemClickListener))
            details.configure(R.layout.shimmer_request_detail)
        }

        // A null state is ignored; true veils the list with the shimmer layout configured above,
        // and false unveils it.
        createViewModel().loaderState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it) binding.details.veil() else binding.details.unVeil()
        }

        // Hands the undo value to the shared view model, then closes this screen.
        createViewModel().undoEvent.observe(viewLifecycleOwner) {
            sharedViewModel.undoEvent.value = it
            dismiss()
        }

        // Deeplink data wins and is cleared here so it is consumed once; a request with no tab
        // index falls back to 0, which shows the undo action.
        if (deeplinkService.requestData != null) {
            request = deeplinkService.requestData
            deeplinkService.requestData = null
            tabIndex = request?.tabIndex ?: DEFAULT_INDEX
        } else {
            request = navArgs.request
            tabIndex = navArgs.tabIndex
        }

        request?.let {
            createViewModel().init(it)
        }

        // Tab 0 shows undo; every other tab shows reopen.
        if (tabIndex == 0) {
            binding.undoTicket.show()
            binding.reopenTicket.hide()
        } else {
            binding.undoTicket.hide()
            binding.reopenTicket.show()
        }

        observeDialogs(viewModel)

        binding.viewDetail.setSafeOnClickListener {
            navController.safeNavigate(
                HelpdeskDetailFragmentDirections
                    .actionToHelpdeskChatFragment(
                        createViewModel().helpdeskDetail,
                        createViewModel().currentEmployee,
                        tabIndex == 1 || tabIndex == 3
                    )
            )
        }

        // The comment from the reopen dialog reopens (or undoes) the ticket.
        sharedViewModel.priorityEvent.observe(viewLifecycleOwner, HelpdeskWorkFlowObserver(this, 2))

        binding.reopenTicket.setSafeOnClickListener {
            // The reopen and undo actions open the same dialog, and this flag (false here, true
            // for undo) is what tells the view model which flow is running.
            createViewModel().isProcessing = false
            navController.navigate(R.id.action_to_helpdesk_reopen_dialog)
        }

        binding.undoTicket.setSafeOnClickListener {
            createViewModel().isProcessing = true
            navController.navigate(R.id.action_to_helpdesk_reopen_dialog)
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Tab index used when a deeplinked request carries none.
         */
        const val DEFAULT_INDEX = 0
    }

}
