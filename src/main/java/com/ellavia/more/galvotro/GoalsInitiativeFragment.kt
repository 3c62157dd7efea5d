/*
 * Shows the initiatives screen for one employee, with lists of initiatives, KRAs and competencies,
 * and sends user actions either to dialog destinations or to the view model. The view model is
 * scoped to the activity, so onPreBind first clears state left from an earlier visit. It then
 * calls init with the employee id from the nav args, attaches the adapters and tab views, and
 * starts the observers. Several LiveData observers only rebind the view model, so the layout's
 * bound expressions read its current state again. Row actions from InitiativeAdapter arrive
 * through the shared listener, which either navigates or updates an initiative's progress in
 * place.
 */
package com.ellavia.more.galvotro

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentGoalInitiativeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalsInitiativeFragment : Hilt_GoalsInitiativeFragment<FragmentGoalInitiativeBinding, GoalsInitiativeVm>() {

    /**
     * Scoped to the host activity rather than this fragment, so its values outlive this view; that
     * is why onPreBind resets them before loading.
     */
    override val viewModel: GoalsInitiativeVm by activityViewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_goal_initiative
    private val navArgs by navArgs<GoalsInitiativeFragmentArgs>()

    override fun onPreBind() {
        binding.setVm(viewModel)
        // Reset the shared view model's state before loading
        viewModel.apply {
            initiativeItems.asMutable().value = emptyList()
            competencyItems.asMutable().value = emptyList()
            kraItems.asMutable().value = emptyList()
            selectedPeriodLabel.value = ""
            selectedStatusFilter.value = ""
            searchText.value = ""
            headerText.value = ""
            isProgressVisible.value = false
            isDetailsLoading.value = false
            // The two loading flags start as true, while the other flags, ids and texts go back to
            // false, zero or empty, so no value from an earlier visit reaches init.
            isInitialLoading.value = true
            isRefreshing.value = true
            overrideEmployeeId = 0
            periodId = 0
            // -1 lies outside any list index, so no period counts as selected.
            selectedPeriodIndex = -1
            periodDetailsList = emptyList()
        }
        // Runs after the reset; if the order were swapped, the reset would wipe whatever init had
        // set up.
        viewModel.init(navArgs.empId)
        with(binding) {
            clLoader.configure(R.layout.shimmer_request_detail)
            // Row taps go to the listener below, and the adapter gets the view's lifecycle owner,
            // which ends with this view rather than with the fragment.
            rvInitiatives.adapter = InitiativeAdapter(listener, viewLifecycleOwner)
        }
        with(binding) {
            rvKra.adapter = KraAdapter()
            rvCompetency.adapter = CompetencyAdapter()
        }

        // Tab 0 (initialTab) and tab 1 each get their own inflated view; a missing tab is skipped
        // by the safe call, but the cast throws if the layout's root is not a TextView.
        inflate(R.layout.item_custom_tab)?.let {
            binding.bottomTab.getTabAt(initialTab)?.customView = it as TextView
        }
        inflate(R.layout.item_custom_tab)?.let {
            binding.bottomTab.getTabAt(1)?.customView = it as TextView
        }
        observeDialogs(viewModel)

        // These five observers ignore the emitted value and only call setVm again, so the layout's
        // bindings are evaluated afresh whenever any of these values changes.
        viewModel.isProgressVisible.observe(viewLifecycleOwner) {
            binding.setVm(viewModel)
        }
        viewModel.isSaving.observe(viewLifecycleOwner) {
            binding.setVm(viewModel)
        }
        viewModel.loadedEvent.observe(viewLifecycleOwner) {
            binding.setVm(viewModel)
        }
        viewModel.selectedDaysFilter.observe(viewLifecycleOwner) {
            binding.setVm(viewModel)
        }
        viewModel.daysFilterIndex.observe(viewLifecycleOwner) {
            binding.setVm(viewModel)
        }
        // The RequestFeedbackAction branch in the listener only calls showRequestFeedBack and does
        // not navigate, so the request-feedback dialog opens only from emissions observed here.
        viewModel.feedbackRequest.observe(viewLifecycleOwner) {
            navController.safeNavigate(GoalsInitiativeFragmentDirections.actionToRequestFeedbackDialog(it))
        }
        with(binding) {
            // the initiatives' filter (tv_filter_initiative, which the binding names progressLabel)
            progressLabel.setSafeOnClickListener {
                // A null filter is passed on as an empty string, the same value the reset uses
                // when no filter is set.
                val status = viewModel.selectedStatusFilter.value ?: ""
                navController.safeNavigate(
                    GoalsInitiativeFragmentDirections.actionToInitiativeFilterDialog(status)
                )
            }
            layoutCreate.setSafeOnClickListener {
                navController.safeNavigate(
                    GoalsInitiativeFragmentDirections.actionToInitiativeCreateDialog(CreateInitiativeFragment.DEFAULT_VALUE)
                )
            }
            backIcon.setSafeOnClickListener {
                navController.popBackStack()
            }
        }
    }

    /**
     * Handles all six subtypes of InitiativeAction. Each branch passes the wrapped
     * action.item.item, not the InitiativeItem itself, to its destination or view model call.
     */
    private val listener = object : OnItemClickListener<InitiativeAction> {
        override fun onItemClick(action: InitiativeAction) {
            when (action) {
                is InitiativeAction.CommentAction -> {
                    navController.safeNavigate(
                        GoalsInitiativeFragmentDirections.actionToInitiativeCommentDialog(action.item.item)
                    )
                }
                is InitiativeAction.CompleteAction -> {
                    navController.safeNavigate(
                        GoalsInitiativeFragmentDirections.actionToInitiativeCompleteDialog(action.item.item)
                    )
                }
                is InitiativeAction.RequestFeedbackAction -> {
                    viewModel.showRequestFeedBack(action.item.item)
                }
                is InitiativeAction.SeekBarAction -> {
                    // Copies the new percentage into every row with the same initiativeRequestId,
                    // both into the model field and into the row's completePercentage LiveData, so
                    // the list shows it at once. For example, two rows sharing one id are both
                    // updated. If the list is null, this step is skipped, but seekBarUpdated still
                    // runs.
                    viewModel.initiativeItems.value?.forEach {
                        if (action.item.item.initiativeRequestId == it.item.initiativeRequestId) {
                            it.item.initiativeCompletePercentage = action.item.item.initiativeCompletePercentage
                            it.completePercentage.value = it.item.initiativeCompletePercentage
                        }
                    }
                    viewModel.seekBarUpdated(action.item.item)
                }
                is InitiativeAction.ViewActivityLogAction -> {
                    navController.safeNavigate(
                        GoalsInitiativeFragmentDirections.actionToActivityLogsDialog(action.item.item)
                    )
                }
                is InitiativeAction.ViewFeedbackAction -> {
                    navController.safeNavigate(
                        GoalsInitiativeFragmentDirections.actionToInitiativeViewFeedback(action.item.item)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Index of the first bottom tab; the second tab is addressed by the literal 1.
         */
        private const val initialTab = 0
    }
}
