/*
 * Shows a resume-shortlisting task and lets the user reject or approve it, or act on single
 * resumes. The view model is scoped to the activity, so values this fragment sets on it, such as
 * the selected candidate, status and comment, stay on that shared instance while dialogs open.
 * onViewInflated hides the footer, registers observers, sets up the resume list, loads the task
 * from the navigation args and requests employee details. After that, the footer buttons, the
 * details link and the list listener all send their work through that one view model.
 */
package com.ellavia.inbox.details.resume_shortlist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.inbox.observers3.DispenseLoanButtonObserver
import com.ellavia.android.R
import com.ellavia.candidateprofile.CandidateProfileFragmentArgs
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.inbox.databinding.ResumeShortBinding
import app.shortlist.observer.ResumeShortlistObserver
import inbox.observers.ButtonStateObserver

@AndroidEntryPoint
class ResumeShortlistingFragment : Hilt_ResumeShortlistingFragment<ResumeShortBinding, ResumeShortlistingVm>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Activity-scoped, so any fragment in the same activity that asks for this view model type
     * gets this same instance.
     */
    private val viewModel: ResumeShortlistingVm by activityViewModels()

    /**
     * Hands the shared activity-scoped instance to the base class, so it and this fragment work on
     * one object.
     */
    public override fun createViewModel(): ResumeShortlistingVm = viewModel

    private val navArgs: ResumeShortlistingFragmentArgs by navArgs()

    override val layoutRes get() = R.layout.resume_short


    /**
     * The listener is a property, so it is built with the fragment and is ready before the adapter
     * below is created.
     */
    override fun onViewInflated() {

        binding.viewModel = viewModel
        // Reading bottomView here is its first use, so the lazy footer layout is inflated at this
        // point.
        val reject = bottomView.findViewById<View>(R.id.reject) as EllaViaButton
        val approved = bottomView.findViewById<View>(R.id.approved) as EllaViaButton
        bottomView.visibility = View.GONE

        // Both observers are bound to viewLifecycleOwner, so they stop when this view is
        // destroyed.
        createViewModel().successEvent.observe(viewLifecycleOwner, ResumeShortlistObserver(this, 0))
        createViewModel().loaderState.observe(viewLifecycleOwner, ResumeShortlistObserver(this, 1))

        binding.resumeList.adapter =
            CandidateResumeAdapter(listener, requireContext(), viewLifecycleOwner)
        binding.details.configure(R.layout.shimmer_request_detail)

        createViewModel().run {
            val item = navArgs.taskItem
            // The loading flag is set to true before the employee-details request is sent.
            loaderState.asMutable().value = true
            taskItem = item
            // Takes the employee info from the task passed in the navigation args and pairs it
            // with the resume-shortlisting title.
            setEmployeeInfo(item.employeeInfo(), R.string.resume_shortlisting)
            action(AssignResume.EmployeeDetailsApi)
        }
        observeDialogs(createViewModel())
        //BottomButton
        reject.setSafeOnClickListener { createViewModel().action(AssignResume.ResumeApprove, 1) }

        // Reject and approve send the same ResumeApprove action and differ only in the number: 1
        // from reject, 2 from approve.
        approved.setSafeOnClickListener { createViewModel().action(AssignResume.ResumeApprove, 2) }

        binding.tvViewDetails.setSafeOnClickListener {
            val item = navArgs.taskItem
            // If resumeInfo has no positionId, DEFAULT_POSITION is used, so a null id becomes 0.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        item, true, JobType.DETAIL_SOLLEVEX,
                        positionId = createViewModel().resumeInfo.positionId ?: DEFAULT_POSITION,
                        requestId = item.requestId,
                        isFromInbox = true
                    )
                ).build().toBundle()
            )
        }
        // The reject and approve buttons are given to this observer and to the one below, so both
        // observers can act on the footer.
        createViewModel().buttonVisible.observe(
            viewLifecycleOwner, DispenseLoanButtonObserver(
                this, reject, approved, 3
            )
        )
        createViewModel().isEnabled.observe(viewLifecycleOwner, ButtonStateObserver(reject, approved, 2))


    }

    /**
     * Maps each resume-row action to a view-model update or a navigation. An unknown action type
     * cannot get here, because the when expression lists each ResumeItemAction case.
     */
    private val listener = object : OnItemClickListener<ResumeItemAction> {
        override fun onItemClick(action: ResumeItemAction) {
            when (action) {
                is ResumeItemAction.UpdateStatus -> {
                    // A resume with no approval status starts the status dialog at 0.
                    createViewModel().setSelectedStatus(action.resume.approvalStatus ?: 0)
                    // The candidate is stored on the shared view model before navigating, so it is
                    // already set when the dialog opens.
                    createViewModel().candidate = action.resume
                    navController.safeNavigate(ActionOnlyNavDirections(R.id.action_resume_status_dialog))
                }
                is ResumeItemAction.DownloadResume -> {
                    openUrl(action.resume.filePath ?: "")
                }
                is ResumeItemAction.CommentUpdate -> {
                    // The candidate's current comment is copied into message before the comment
                    // dialog opens.
                    createViewModel().candidate = action.resume
                    createViewModel().message.value = action.resume.approverComment
                    navController.safeNavigate(ActionOnlyNavDirections(R.id.action_resume_comment_dialog))
                }
                is ResumeItemAction.OpenCandidate -> {
                    // When the candidate-profile feature is off, tapping a candidate does nothing.
                    // When it is on, a null candidateId becomes DEFAULT_POSITION (0) and a null
                    // job title becomes an empty string.
                    if (createViewModel().featureUseCase.isSupportedCandidateProfile) {
                        navController.run {
                            action.resume.run {
                                navigate(
                                    R.id.candidate_profile_nav_graph,
                                    CandidateProfileFragmentArgs.Builder(candidateId ?: DEFAULT_POSITION,
                                        createViewModel().jobTitle.value ?: "",
                                        CandidateType.SHORTLISTING).build().toBundle()
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * JvmName gives these lazy getters JVM names that differ from the getTopView, getMiddleView
     * and getBottomView overrides below. Each view is inflated once, on first access, with the
     * shared view model.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy { inflateLayout<ResumeShortBinding, ResumeShortlistingVm>(R.layout.inbox_detail_bottom_view, createViewModel()) }
    @get:JvmName("middleViewLazy")
    private val middleView: View by lazy { inflateLayout<ResumeShortBinding, ResumeShortlistingVm>(R.layout.inbox_detail_collapsed_view, createViewModel()) }
    @get:JvmName("topViewLazy")
    private val topView: View by lazy { inflateLayout<ResumeShortBinding, ResumeShortlistingVm>(R.layout.inbox_detail_expand_view, createViewModel()) }

    // the base's slots (the footer under its own JVM name)
    override fun getTopView() = topView
    override fun getMiddleView() = middleView
    override fun getBottomView() = bottomView


}
