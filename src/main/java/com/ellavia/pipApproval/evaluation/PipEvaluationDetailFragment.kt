/*
 * Shows a PIP's details for evaluation by reusing the approval screen's layout and activity-scoped
 * approval view model, seeded with approval data held by the evaluation view model. On inflation
 * it copies that data into the approval view model, loads details for the navigation argument's
 * task, and sets up two lists and a shimmer placeholder. Taps on list items open initiative or
 * one-on-one evaluation dialogs.
 */
package com.ellavia.pipApproval.evaluation

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.pip.databinding.PipApprovalBinding
import com.ellavia.pipApproval.PipApprovalAdapter
import com.ellavia.pipApproval.PipApprovalFragmentDirections
import com.ellavia.pipApproval.PipApprovalItemAction
import com.ellavia.pipApproval.PipApprovalVm
import com.ellavia.pipApproval.PipOneOnOneAdapter
import com.ellavia.pipApproval.PipOneOnOneItemAction
import dagger.hilt.android.AndroidEntryPoint
import pip.PipEvaluationDetailObserver

@AndroidEntryPoint
class PipEvaluationDetailFragment : Hilt_PipEvaluationDetailFragment<PipApprovalBinding, PipApprovalVm>() {
    /**
     * Both view models are activity-scoped, so their state is shared with other fragments of the
     * same activity.
     */
    private val approvalViewModel: PipApprovalVm by activityViewModels()
    private val evaluationViewModel: PipEvaluationVm by activityViewModels()
    private val navArgs: PipEvaluationDetailFragmentArgs by navArgs()
    /**
     * Every createViewModel() call below returns this same shared instance.
     */
    override fun createViewModel() = approvalViewModel
    override val layoutRes: Int = R.layout.evrezo
    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        // The evaluation's approval data is copied in before details are loaded, so the approval
        // view model already holds it when loading starts.
        createViewModel().approval.asMutable().value = evaluationViewModel.approvalData.value
        createViewModel().loadPipDetails(navArgs.taskItem, true)
        title = getString(DomainR.string.pip_deatils)
        // Both observers use one class and differ only in the second argument.
        createViewModel().successEvent.observe(viewLifecycleOwner, PipEvaluationDetailObserver(this, 0))
        createViewModel().isEdit().observe(viewLifecycleOwner, PipEvaluationDetailObserver(this, 1))
        binding.primaryList.adapter = PipOneOnOneAdapter(listenerOneOnOne, true)
        binding.secondaryList.adapter = PipApprovalAdapter(listenerInitiative, true)
        // The shimmer container gets its own adapter instance, built without the second argument
        // the list adapters receive.
        binding.veilContainer.setAdapter(PipApprovalAdapter(listenerInitiative))
        binding.veilContainer.configure(R.layout.shimmer_request_detail)
        observeDialogs(createViewModel())
        binding.titleView.setSafeOnClickListener {
            // Uses the approval screen's own navigation actions.
            navController.safeNavigate(PipApprovalFragmentDirections.actionToAddPipInitiative(null, false))
        }
        binding.emptyView.setSafeOnClickListener {
            // The path is read at click time, so it reflects the approval data current then.
            openUrl(evaluationViewModel.approvalData.value?.virtualUploadedFilePath ?: "")
        }
        binding.countView.setSafeOnClickListener {
            navController.safeNavigate(PipApprovalFragmentDirections.actionToAddPipOneOnOne(false, null))
        }
    }

    /**
     * The clicked item is cast to its action type, and any exception from reading it or navigating
     * is printed rather than thrown.
     */
    private val listenerInitiative = OnItemClickListener<PipApprovalItemAction> {
        val action = it as PipApprovalItemAction
        try {
            val item = action.initiative
            navController.safeNavigate(
                PipEvaluationDetailFragmentDirections.actionToPipInitiativeEvaluationDialog(
                    item.initiativeToEmployeeId, item.initiativeRequestId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The one-on-one dialog receives the item's requestToEmployee and oneOnOneRequestId.
     */
    private val listenerOneOnOne = OnItemClickListener<PipOneOnOneItemAction> {
        val action = it as PipOneOnOneItemAction
        try {
            val item = action.item
            navController.safeNavigate(
                PipEvaluationDetailFragmentDirections.actionToPipOneOnOneEvaluationDialog(
                    item.requestToEmployee, item.oneOnOneRequestId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
