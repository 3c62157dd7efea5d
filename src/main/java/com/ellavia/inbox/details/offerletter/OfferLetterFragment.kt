/*
 * Shows an offer-letter inbox task and lets the user approve or reject it, open its workflow or
 * job detail, open its template file and open the candidate profile. When the view is inflated,
 * the fragment resets the view model it shares with its activity, seeds it with the task item from
 * the navigation arguments, builds the header and then loads the details in a coroutine while a
 * loader shows. Bottom, collapsed and expanded views are inflated lazily from layouts bound to the
 * same view model, and click handlers are attached to views found in them. Loader and
 * action-completed updates are handled by two observers built with different integer arguments.
 */
package com.ellavia.inbox.details.offerletter

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.candidateprofile.CandidateProfileFragmentArgs
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.FragmentOfferLetterBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.navigateWithArgs
import offerletter.observers.OfferLetterObserver

@AndroidEntryPoint
class OfferLetterFragment : Hilt_OfferLetterFragment<FragmentOfferLetterBinding, OfferLetterVm>() {

    /**
     * Scoped to the activity, so its state outlives this fragment and can carry over from an
     * earlier task; that is why onViewInflated calls reset() before anything else.
     */
    override val viewModel: OfferLetterVm by activityViewModels()

    private val args by navArgs<OfferLetterFragmentArgs>()

    override fun getBottomView() = bottomView

    /**
     * Without this rename, the property's generated getter getBottomView would clash on the JVM
     * with the overridden getBottomView() function above.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        inflateLayout<FragmentOfferLetterBinding, OfferLetterVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    override val collapsedView: View by lazy {
        inflateLayout<FragmentOfferLetterBinding, OfferLetterVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView: View by lazy {
        inflateLayout<FragmentOfferLetterBinding, OfferLetterVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override val layoutRes get() = R.layout.fragment_offer_letter

    override fun onViewInflated() {
        binding.vm = viewModel
        binding.details.configure(R.layout.shimmer_request_detail)

        viewModel.loader.observe(viewLifecycleOwner, OfferLetterObserver(this, 0))
        observeDialogs(viewModel)

        viewModel.apply {
            // Must run before taskItem is assigned and the header is built, or values left from a
            // previous task could be overwritten or shown.
            reset()
            isRejectVisible.value = false
            taskItem = args.taskItem
            setupHeader(
                employeeInfo = EmployeeInfo(
                    employeeName = taskItem.employeeName,
                    employeeCode = taskItem.employeeCode
                ),
                actionTitleRes = R.string.offer_letter
            )
            postUiState()
            showLoader()
            // The load runs in the view model's scope, so it is not cancelled when this fragment's
            // view is destroyed.
            viewModelScope.launch {
                initBlock(taskItem)
            }
        }
        (bottomView.findViewById(R.id.reject) as View).setSafeOnClickListener {
            // Reject and approve open the same comment dialog and differ only in the boolean,
            // false here and true for approve.
            navController.safeNavigate(
                OfferLetterFragmentDirections.actionCommentDialog(
                    false,
                )
            )
        }

        (bottomView.findViewById(R.id.approved) as View).setSafeOnClickListener {
            navController.safeNavigate(
                OfferLetterFragmentDirections.actionCommentDialog(
                    true
                )
            )
        }

        // This handler and the job-detail handler below build the same workflow item apart from
        // jobType, and both navigate into the same nested graph.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            val inboxWorkFlow = InboxWorkflowUiItem(
                taskItem =  args.taskItem,
                jobType = JobType.WORKFLOW,
                workFlowDetail = viewModel.getWorkFlowDetail(),
                positionId = viewModel.positionId
            )
            EmptyTalvoVanDialogFragmentArgs.Builder(inboxWorkFlow).navigateWithArgs(
                navController,
                R.id.sollevex_nav_graph
            )
        }

        expandedView.findViewById<View>(R.id.viewJobDetail).setSafeOnClickListener {
            val inboxWorkFlow = InboxWorkflowUiItem(
                taskItem = args.taskItem,
                jobType = JobType.DETAIL_SOLLEVEX,
                workFlowDetail = viewModel.getWorkFlowDetail(),
                positionId = viewModel.positionId
            )
            EmptyTalvoVanDialogFragmentArgs.Builder(inboxWorkFlow).navigateWithArgs(
                navController,
                R.id.sollevex_nav_graph
            )
        }

        binding.tvViewTemplate.setSafeOnClickListener {
            // Opens whatever the view model currently holds as the file path.
            openUrl(viewModel.fileVirtualPath.value.toString())
        }

        binding.cdNameValue.setSafeOnClickListener {
            // When this feature check fails, tapping the candidate name does nothing.
            if (viewModel.featureUseCase.isSupportedCandidateProfile){
                val builder = CandidateProfileFragmentArgs
                    .Builder(viewModel.candidateId, "", CandidateType.OFFER_LETTER)
                navController.navigate(R.id.candidate_profile_nav_graph, builder.build().toBundle())
            }
        }

        // Registered after the load has been launched, and uses a different integer argument from
        // the loader observer.
        viewModel.actionCompleted.observe(
            viewLifecycleOwner,
            OfferLetterObserver(this, 1)
        )
    }
}
