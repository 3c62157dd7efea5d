/*
 * Shows the list of requests, backed by a view model scoped to the activity, and routes taps on
 * rows to a workflow screen, a helpdesk graph or a not-available dialog. On each view creation,
 * onPreBind resets the shared view model's filter, tab and loading flag. It then wires the
 * adapter, the filter and back buttons and swipe refresh. It also observes the tab, loading and
 * loader state through MoreRequestObserver instances.
 */
package com.ellavia.more.request

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.helpdesk.EmptyHelpdeskDialogFragmentArgs
import com.ellavia.helpdesk.model.HelpdeskUIItem
import com.ellavia.more.databinding.FragmentMoreRequestBinding
import com.ellavia.more.payslip.CallbackRouter
import more.request.observers.MoreRequestObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreRequestFragment :
    Hilt_MoreRequestFragment<FragmentMoreRequestBinding, MoreRequestVm>() {

    companion object {
        const val initialPage = 0
    }

    /**
     * Scoped to the activity, so the filter, tab and list survive this fragment's view being
     * rebuilt and are shared with other fragments of the same activity.
     */
    override val viewModel: MoreRequestVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_more_request

    private val listener = object : OnItemClickListener<Request> {
        override fun onItemClick(item: Request) {
            // Requests that can show detail open the workflow screen with the current tab, falling
            // back to tab 0 when tabPage is unset. Otherwise only helpdesk requests lead anywhere.
            if (item.isShowDetail()) {
                val directions =
                    MoreRequestFragmentDirections.actionToWorkflow(item, viewModel.tabPage.value ?: 0)
                navController.safeNavigate(directions)
            } else {
                if (item.inboxRequestTypeId == InboxRequestType.HELPDESK.id) {
                    // The helpdesk graph gets its start arguments as a bundle built from a
                    // HelpdeskUIItem of type WORKFLOW wrapping this request and the current tab.
                    navController.navigate(
                        R.id.helpdesk_nav_graph, EmptyHelpdeskDialogFragmentArgs.Builder(
                            HelpdeskUIItem(
                                null,
                                HelpdeskType.WORKFLOW,
                                item,
                                viewModel.tabPage.value ?: 0
                            )
                        ).build().toBundle()
                    )
                } else {
                    // Any request that shows no detail and is not a helpdesk request ends here.
                    showNotAvailableDialog()
                }
            }
        }
    }

    /**
     * The view model outlives this view, so its state is reset before the bindings and observers
     * are set up. Otherwise a filter or tab from an earlier visit would carry over.
     */
    override fun onPreBind() {
        viewModel.filter = Filter()
        // postValue applies the reset tab later on the main thread, so the tabPage observer
        // registered below still receives it.
        viewModel.tabPage.postValue(initialPage)
        viewModel.isLoading.asMutable().postValue(false)

        binding.setVm(viewModel)
        // Each new view builds a new adapter, but it reuses the same listener instance.
        binding.veilRecycler.setAdapter(MoreRequestAdapter(listener))
        binding.veilRecycler.configure(R.layout.shimmer_inbox_list_item)

        binding.filter.setSafeOnClickListener {
            navController.navigate(R.id.action_to_filters)
        }

        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }

        viewModel.tabPage.observe(viewLifecycleOwner, MoreRequestObserver(this, 0))
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            MoreRequestObserver(this, 1)
        )
        binding.swipeLayout.setOnRefreshListener(
            CallbackRouter(
                this,
                1
            )
        )
        viewModel.loading.observe(
            viewLifecycleOwner,
            MoreRequestObserver(this, 2)
        )
        viewModel.loaderState.observe(
            viewLifecycleOwner,
            MoreRequestObserver(this, 3)
        )
        // Hooks this fragment up to the dialog events that the view model exposes through its
        // DialogViewModelDelegate.
        observeDialogs(viewModel)
    }
}
