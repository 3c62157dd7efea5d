/*
 * Shows the signed-in user's inbox task list and sends each task a user taps, or one handed over
 * by a deep link, to the screen that handles its request type. List rows, loading state and page
 * loads come from the activity-shared InboxVm; taps reach the private listener, which opens a task
 * at once when its requestStatus is empty and otherwise asks the view model for workflow info,
 * whose arrival in workFlowDetail re-enters handleDetailAction with the remembered selectedTask.
 * handleDetailAction checks a per-type feature flag on featureUseCase, then either navigates
 * through generated InboxFragmentDirections or opens a nested graph with a prebuilt args bundle,
 * falling back to the not-available dialog. Deep-link state lives on deeplinkService: onPreBind
 * consumes inboxData and sets isPendingClick, and onReady reads that flag to choose between
 * forwarding the notification and loading the inbox.
 */
package com.ellavia.inbox

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.acknowledgement.AckType
import com.ellavia.acknowledgement.EmptyAckFragmentArgs
import com.ellavia.domain.deeplink.DeeplinkTab
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.model.GoalType
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.SurveyEventType
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.service.ISurveyService
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.feedback.EmptyFeedbackDialogFragmentArgs
import com.ellavia.goals.base.EmptyGoalsDialogFragmentArgs
import com.ellavia.helpdesk.EmptyHelpdeskDialogFragmentArgs
import com.ellavia.helpdesk.model.HelpdeskUIItem
import com.ellavia.inbox.databinding.FragmentInboxBinding
import com.ellavia.inbox.model.InboxAction
import inbox.InboxFragmentObserver
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.performancereview.PerformanceReviewFragmentArgs
import com.ellavia.pipApproval.EmptyPipDialogFragmentArgs
import com.ellavia.timesheet.EmptyTimesheetDialogFragmentArgs
import com.ellavia.travel.EmptyTravelDialogFragmentArgs
import com.ellavia.workplan.EmptyWorkPlanDialogFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the inbox screen. Binding setup and observers live in onPreBind, the first load or
 * deep-link hand-off happens in onReady, and every task opened from here passes through
 * handleDetailAction.
 */
@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment<FragmentInboxBinding, InboxVm>() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for InboxVm the
     * same way gets this instance, and its LiveData outlives this fragment's view. That is why
     * onAttach and the workFlowDetail observer both clear workFlowDetail; otherwise a value left
     * from an earlier tap would be replayed.
     */
    private val viewModelDelegate: InboxVm by activityViewModels()


    /**
     * Holds the pending deep-link task (inboxData), the isPendingClick flag and the referenceId
     * used when forwarding a notification in onReady.
     */
    @Inject
    lateinit var deeplinkService: IDeeplinkService

    @Inject
    lateinit var surveyService: ISurveyService

    /**
     * Task whose workflow info was last requested. It is written only by the listener for tasks
     * with a non-empty requestStatus and read by the workFlowDetail observer. It is never cleared,
     * so a later workFlowDetail value reopens whichever task was tapped last.
     */
    var selectedTask: TaskItem? = null


    /**
     * The base class reads this property, so it must return the activity-scoped delegate and not a
     * fragment-scoped instance.
     */
    override val viewModel: InboxVm get() = viewModelDelegate

    override val layoutRes: Int get() = R.layout.fragment_inbox

    /**
     * Runs the binding and observer setup, then handles any deep-link task waiting on
     * deeplinkService. Observers use viewLifecycleOwner, so they are removed with the view and
     * added again each time this runs.
     */
    override fun onPreBind() {
        binding.setViewModel(viewModel)
        // listener is a property initialized when the fragment is constructed, so it is ready here
        // even though it is declared further down the class.
        binding.taskList.setAdapter(InboxAdapter(listener))
        // Gives the list the shimmer row layout; veil() and unVeil() below show and hide the
        // placeholder rows.
        binding.taskList.configure(R.layout.shimmer_inbox_list_item)

        (binding.taskList.getRecyclerView().layoutManager as? LinearLayoutManager)?.let {
            // Pagination is attached only when the layout manager is a LinearLayoutManager; with
            // any other manager the safe cast yields null, and scrolling to the end then loads no
            // further pages.
            binding.taskList.getRecyclerView().addOnScrollListener(PaginationListener(viewModel, it))
        }
        binding.titleText.setSafeOnClickListener {
            // Tapping the title opens the filter screen through a plain navigate call, not
            // safeNavigate.
            navController.navigate(R.id.action_to_filters)
        }

        // Lets dialogs raised by the view model be shown by this fragment.
        observeDialogs(viewModel = viewModel)
        // Pull-to-refresh runs the same reset, setLoading(false), loadInbox sequence as onReady's
        // normal path, so a change to one should be made to both.
        binding.swipeLayout.setOnRefreshListener {
            viewModel.reset()
            viewModel.setLoading(false)
            viewModel.loadInbox()
        }
        with(viewModel) {
            // loading true covers the list with shimmer rows; false reveals the real rows.
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) binding.taskList.veil() else binding.taskList.unVeil()
            }
            // Swipe-to-refresh is turned off while a next page is loading, so a refresh cannot
            // start in the middle of a page fetch.
            nextPageLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.swipeLayout.isEnabled = !isLoading
            }
            // Any emission, whatever it carries, stops the refresh spinner, so a failed load does
            // not leave it spinning.
            eventLiveData.observe(viewLifecycleOwner) {
                binding.swipeLayout.isRefreshing = false
            }
            // Fires after findWorkFlowInfo delivers a result. A non-null value opens the
            // remembered task, then the value is set back to null. Because LiveData hands its
            // latest value to new observers, the reset stops the same task from opening again when
            // the view is recreated. The null this posts reaches the observer again and is ignored
            // by the check.
            workFlowDetail.observe(viewLifecycleOwner) { workFlow ->
                if (workFlow != null) {
                    // If no task was remembered, the workflow result is simply dropped.
                    selectedTask?.let { handleDetailAction(InboxAction.DetailAction(it)) }
                    workFlowDetail.value = null
                }
            }
            // A new list of rows also ends any refresh in progress; the second items observer
            // below handles the rows themselves.
            items.observe(viewLifecycleOwner) {
                binding.swipeLayout.isRefreshing = false
            }
            // the rows go to the list's adapter
            items.observe(viewLifecycleOwner, InboxFragmentObserver(this@InboxFragment, 4))
        }
        // Logged each time onPreBind runs, so once for every view creation.
        surveyService.logEvent(SurveyEventType.INBOX_SCREEN)
        // Cleared first so that onReady only forwards a notification when this run actually opened
        // a deep-linked task.
        deeplinkService.isPendingClick = false
        // A deep-linked task is handled once. inboxData is nulled after the check, so recreating
        // the view does not open it again.
        deeplinkService.inboxData?.let { taskItem ->
            when {
                // A deep-linked task with an empty requestStatus opens straight away and marks the
                // click pending. One with any status shows the not-available dialog, unlike a tap
                // in the list, which would fetch workflow info.
                taskItem.requestStatus.isEmpty() -> {
                    deeplinkService.isPendingClick = true
                    handleDetailAction(InboxAction.DetailAction(taskItem))
                }
                else -> {
                    showNotAvailableDialog()
                }
            }
            deeplinkService.inboxData = null
        }
    }

    /**
     * Depends on the isPendingClick value left by onPreBind. When a deep-linked task was just
     * opened, the notification is forwarded and the inbox is not loaded; otherwise the list loads
     * from scratch.
     */
    override fun onReady() {
        if (deeplinkService.isPendingClick) {
            // Forwards with the social wall tab id converted to a string and the stored
            // referenceId.
            deeplinkService.onNotificationReceive(
                DeeplinkTab.SOCIAL_WALL.id.toString(),
                deeplinkService.referenceId
            )
        } else {
            // reset comes first so that loadInbox runs on a fresh state, with the loading flag set
            // to false just before.
            viewModel.apply {
                reset()
                setLoading(false)
                loadInbox()
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * The view model is read only after super.onAttach, since activityViewModels needs the host
     * activity. It sets the selected menu id to "0" and clears workFlowDetail so that a result
     * left by another screen using the shared view model does not open a task.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(viewModel) {
            langUseCase.setSelectedMenuID("0")
            workFlowDetail.value = null
        }
    }

    /**
     * Receives adapter clicks. DetailAction either opens the task or starts a workflow-info
     * request; BulkAction opens the bulk action screen.
     */
    private val listener = object : OnItemClickListener<InboxAction> {
        override fun onItemClick(item: InboxAction) {
            when (item) {
                is InboxAction.DetailAction -> {
                    // For example, a task whose requestStatus is "" opens through
                    // handleDetailAction at once. Any non-empty status goes through
                    // findWorkFlowInfo and opens only when workFlowDetail later emits a non-null
                    // value.
                    if (item.taskItem.requestStatus.isEmpty()) handleDetailAction(item)
                    // A request that already has a status loads its workflow info first
                    else item.run {
                        // Must be set before the request, because the workFlowDetail observer
                        // reads it when the result arrives.
                        selectedTask = taskItem
                        // The workflow id is the task's inboxTypeId, falling back to 0 when it is
                        // null.
                        viewModel.findWorkFlowInfo(
                            workFlowId = selectedTask?.inboxTypeId ?: 0
                        )
                    }
                }
                is InboxAction.BulkAction -> {
                    // Only the bulk action screen is opened; the clicked item is not passed on.
                    navController.navigate(R.id.action_to_bulk_action)
                }
            }
        }
    }

    /**
     * Every letter-type request shares one letter-generate destination. The caller passes the
     * feature flag for its own letter type, and false shows the not-available dialog instead.
     */
    private fun navigateToLetterGenerate(item: TaskItem, isSupported: Boolean) {
        if (isSupported) {
            navController.safeNavigate(
                InboxFragmentDirections.actionInboxFragmentToLetterGenerateFragment(item)
            )
        } else {
            showNotAvailableDialog()
        }
    }

    /**
     * Maps a task's inboxRequestType to its destination. Most types are gated by a featureUseCase
     * flag and show the not-available dialog when it is off. Destinations in this graph use
     * safeNavigate with generated directions, while feature graphs are opened by graph id with an
     * args bundle built from that graph's Empty*Args builder. Any type not listed falls to the
     * else branch and shows the dialog.
     */
    private fun handleDetailAction(action: InboxAction.DetailAction) {
        when (action.taskItem.inboxRequestType) {
            // These leave, attendance, holiday, on-duty, loan, overtime-verification and
            // resignation types share one generic detail screen and have no feature flag.
            InboxRequestType.LEAVE,
            InboxRequestType.LEAVE_CANCEL,
            InboxRequestType.COMPENSATORY_OFF,
            InboxRequestType.SHORT_LEAVE,
            InboxRequestType.SHORT_LEAVE_CANCEL,
            InboxRequestType.RESIGNATION,
            InboxRequestType.LOAN,
            InboxRequestType.MARK_ATTENDANCE,
            InboxRequestType.RH_CANCEL_HOLIDAY,
            InboxRequestType.ON_DUTY,
            InboxRequestType.ON_DUTY_CANCEL,
            InboxRequestType.VERIFY_COMPENSATORY,
            InboxRequestType.ATTENDANCE_REGULARIZATION,
            InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL,
            InboxRequestType.VERIFY_OVERTIME,
            InboxRequestType.RESTRICTED_HOLIDAY,
            ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentInboxDetail(
                        action.taskItem
                    )
                )
            // Confirmation and exit interview tasks share the confirmation screen.
            InboxRequestType.CONFIRMATION, InboxRequestType.EXIT_INTERVIEW ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionConfirmationFragment(
                        action.taskItem
                    )
                )
            // Plain overtime gets its own screen, while VERIFY_OVERTIME uses the generic detail
            // screen above.
            InboxRequestType.OVERTIME ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentInboxOvertime(
                        action.taskItem
                    )
                )
            // Announcements open without a feature check.
            InboxRequestType.ANNOUNCEMENT ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentAnnouncement(
                        action.taskItem
                    )
                )
            // Loan dispense is gated, while plain LOAN goes to the generic detail screen.
            InboxRequestType.LOAN_DISPENSE -> {
                if (viewModel.featureUseCase.isSupportedInboxDispenseLoan) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToDispenseLoan(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // Opens the performance review graph with the task and a fixed 0 as the second builder
            // argument.
            InboxRequestType.PERFORMANCE_REVIEW ->
                if (viewModel.featureUseCase.isSupportPerformanceReview) {
                    navController.navigate(
                        R.id.performance_review_nav_graph,
                        PerformanceReviewFragmentArgs.Builder(action.taskItem, 0)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Clearance has no flag, but FINAL_CLEARANCE below is gated.
            InboxRequestType.CLEARANCE ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionInboxFragmentToClearanceFragment(
                        action.taskItem
                    )
                )
            // Final clearance has its own screen and needs its own flag.
            InboxRequestType.FINAL_CLEARANCE ->
                if (viewModel.featureUseCase.isSupportedRequestFinalClearance) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToFinalClearanceFragment(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Onboarding and preboarding tasks share the boarding checklist screen.
            InboxRequestType.ON_BOARDING, InboxRequestType.PRE_BOARDING ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionInboxFragmentToBoardingChecklistFragment(
                        action.taskItem
                    )
                )

            // Variable approval is gated and opens through the variable approval dialog direction.
            InboxRequestType.VARIABLE -> {
                if (viewModel.featureUseCase.isSupportedInboxVariable) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionVariableApprovalDialog(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }
            }

            // Both welcome types share one welcome screen.
            InboxRequestType.WELCOME_NOTE, InboxRequestType.WELCOME_TEAM ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentWelcome(
                        action.taskItem
                    )
                )

            // Location approval opens without a feature check.
            InboxRequestType.LOCATION_APPROVAL ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentLocationApproval(
                        action.taskItem
                    )
                )

            // Asset approval is gated by its own flag, separate from ACK_OF_ASSET_APPROVAL further
            // down.
            InboxRequestType.ASSET_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedAssetApproval) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionAssetApprovalDialog(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Offer letters open their own screen without a feature check, unlike the
            // letter-generate types below.
            InboxRequestType.OFFER_LETTER -> {
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentOfferLetter(
                        action.taskItem
                    )
                )
            }

            // Opens the goals graph with GoalType.APPROVE_GOAL. The other builder arguments are
            // fixed values: 0, an empty string, false, 0, an empty CustomFilterItem array and
            // null.
            InboxRequestType.GOAL_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedGoalApproval) {
                    navController.navigate(
                        R.id.goals_nav_graph,
                        EmptyGoalsDialogFragmentArgs.Builder(
                            action.taskItem,
                            0,
                            GoalType.APPROVE_GOAL,
                            "",
                            false,
                            0,
                            emptyList<CustomFilterItem>().toTypedArray(),
                            null
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Same goals-graph arguments as GOAL_APPROVAL except the goal type, and gated by a
            // separate flag.
            InboxRequestType.CREATE_GOAL -> {
                if (viewModel.featureUseCase.isSupportedInboxCreateGoal) {
                    navController.navigate(
                        R.id.goals_nav_graph,
                        EmptyGoalsDialogFragmentArgs.Builder(
                            action.taskItem,
                            0,
                            GoalType.CREATE_GOAL,
                            "",
                            false,
                            0,
                            emptyList<CustomFilterItem>().toTypedArray(),
                            null
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // Profile-section requests all open toVelteLinFragment with no feature check;
            // OTHER_DETAILS reaches the same destination but is gated.
            InboxRequestType.PROFILE_BANK,
            InboxRequestType.PROFILE_SNAPSHOTS,
            InboxRequestType.PREVIOUS_EMPLOYER,
            InboxRequestType.DOCUMENT,
            InboxRequestType.HEALTH_INSURANCE,
            InboxRequestType.PERSONAL,
            InboxRequestType.FAMILY_DETAILS,
            InboxRequestType.PROFESSIONAL_DETAILS,
            ->
                navController.run {
                    safeNavigate(InboxFragmentDirections.toVelteLinFragment(action.taskItem))
                }

            // Social profile tasks open without a feature check.
            InboxRequestType.SOCIAL_PROFILE ->
                navController.safeNavigate(
                    InboxFragmentDirections.actionToFragmentSocialProfile(
                        action.taskItem
                    )
                )
            // The task is wrapped in an InboxWorkflowUiItem typed DETAIL_SOLLEVEX before
            // entering the job opening graph.
            InboxRequestType.SOLLEVEX -> {
                // The gate is the TalvoVan flag, although the graph opened is the sollevex one.
                if (viewModel.featureUseCase.isSupportedInboxTalvoVan) {
                    navController.navigate(
                        R.id.sollevex_nav_graph,
                        EmptyTalvoVanDialogFragmentArgs.Builder(
                            InboxWorkflowUiItem(
                                action.taskItem,
                                jobType = JobType.DETAIL_SOLLEVEX
                            )
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // The three acknowledgement types share one graph and differ only in the AckType
            // passed with the task and in their feature flag.
            InboxRequestType.ACK_OF_ASSET_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedAckOfAsset) {
                    navController.navigate(
                        R.id.ack_nav_graph,
                        EmptyAckFragmentArgs.Builder(AckType.ASSET, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.ACK_OF_LETTER ->
                if (viewModel.featureUseCase.isSupportedAckOfLetter) {
                    navController.navigate(
                        R.id.ack_nav_graph,
                        EmptyAckFragmentArgs.Builder(AckType.LETTER, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }

            InboxRequestType.ACK_OF_HR_HANDBOOK ->
                if (viewModel.featureUseCase.isSupportedAckOfHrHandbook) {
                    navController.navigate(
                        R.id.ack_nav_graph,
                        EmptyAckFragmentArgs.Builder(AckType.HR_HANDBOOK, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Survey feedback and interview feedback share the feedback graph; the boolean is true
            // here and false for INTERVIEW_FEEDBACK.
            InboxRequestType.SURVEY_FEEDBACK ->
                if (viewModel.featureUseCase.isSupportedSurveyFeedback) {
                    navController.navigate(
                        R.id.feedback_nav_graph,
                        EmptyFeedbackDialogFragmentArgs.Builder(
                            action.taskItem,
                            true
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Each letter type passes its own flag to navigateToLetterGenerate, so turning off one
            // letter type leaves the others available.
            InboxRequestType.RELIVING_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxRelivingLetter
                )

            InboxRequestType.RESIGNATION_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxResignationLetter
                )

            InboxRequestType.CONFIRMATION_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxConfirmationLetter
                )

            InboxRequestType.TERMINATION_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxTerminationLetter
                )

            InboxRequestType.EXTENSION_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxExtensionLetter
                )

            InboxRequestType.TRANSFER_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxTransferLetter
                )

            InboxRequestType.PERFORMANCE_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxPerformanceLetter
                )

            InboxRequestType.PIP_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxPipLetter
                )

            InboxRequestType.PIP_LETTER_EVALUATION ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxPipEvaluationLetter
                )

            InboxRequestType.APPOINTMENT_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxAppointmentLetter
                )

            InboxRequestType.SALARY_REVISION_LETTER ->
                navigateToLetterGenerate(
                    action.taskItem,
                    viewModel.featureUseCase.isSupportedRequestInboxSalaryRevisionLetter
                )

            // Contract letters pass a literal true, so they always open the letter-generate
            // screen.
            InboxRequestType.CONTRACT_LETTER -> navigateToLetterGenerate(action.taskItem, true)

            // Same destination as the profile-section group above, but gated by
            // isSupportedInboxOtherDetails.
            InboxRequestType.OTHER_DETAILS -> {
                if (viewModel.featureUseCase.isSupportedInboxOtherDetails) {
                    navController.safeNavigate(
                        InboxFragmentDirections.toVelteLinFragment(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // Expense advance is gated by its own flag, separate from the EXPENSE flag below.
            InboxRequestType.EXPENSE_ADVANCE -> {
                if (viewModel.featureUseCase.isSupportedInboxExpenseAdvance) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToExpenceAdvance(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // One-on-one tasks open the one-to-one screen when their flag is on.
            InboxRequestType.ONE_ON_ONE ->
                if (viewModel.featureUseCase.isSupportedInboxOneOnOne) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToOneToOne(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Assigning a recruiter is gated by its own flag.
            InboxRequestType.ASSIGN_RECRUITER -> {
                if (viewModel.featureUseCase.isSupportedAssignRecruiter) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToAssignRecruiter(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // Initiative feedback is gated separately from the two initiative cycle types below.
            InboxRequestType.INITIATIVE_FEEDBACK ->
                if (viewModel.featureUseCase.isSupportedInboxInitiativeFeedback) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToInitiativeFeedbackFragment(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }
            // INITIATIVE_GOAL_CYCLE and INITIATIVE_REVIEW open the same screen with the same
            // argument and differ only in the flag checked.
            InboxRequestType.INITIATIVE_GOAL_CYCLE ->
                if (viewModel.featureUseCase.isSupportedInboxGoalCycle) {
                    navController.safeNavigate(
                        InboxFragmentDirections.toInitiativeReviewGoalFragment(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.INITIATIVE_REVIEW ->
                if (viewModel.featureUseCase.isSupportedInboxReviewCycle) {
                    navController.safeNavigate(
                        InboxFragmentDirections.toInitiativeReviewGoalFragment(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Resume shortlisting is gated and opens its own screen.
            InboxRequestType.RESUME_SHORTLISTING ->
                if (viewModel.featureUseCase.isSupportedInboxResumeShortlist) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToResumeShortlisting(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Regular and exceptional expenses share one flag and one expense nested-graph
            // direction.
            InboxRequestType.EXPENSE, InboxRequestType.EXCEPTIONAL_EXPENSE -> {
                if (viewModel.featureUseCase.isSupportedInboxExpense) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToExpenseInboxNavGraph(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            }
            // The task is wrapped in a HelpdeskUIItem typed APPROVAL before the helpdesk graph is
            // opened.
            InboxRequestType.HELPDESK -> {
                if (viewModel.featureUseCase.isSupportedInboxHelpdesk) {
                    navController.navigate(
                        R.id.helpdesk_nav_graph,
                        EmptyHelpdeskDialogFragmentArgs.Builder(
                            HelpdeskUIItem(
                                taskItem = action.taskItem,
                                type = HelpdeskType.APPROVAL
                            )
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            }

            // Transfer approval is gated and opens its own screen.
            InboxRequestType.TRANSFER_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedTransferApproval) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentToTransferApprovalFragment(
                            action.taskItem
                        )
                    )
                } else {
                    showNotAvailableDialog()
                }
            // EVREZO and PIP_EVALUATION share the pip graph; the boolean is true here and false
            // for evaluation, and each has its own flag.
            InboxRequestType.EVREZO ->
                if (viewModel.featureUseCase.isSupportedRequestInboxPipApproval) {
                    navController.navigate(
                        R.id.pip_nav_graph,
                        EmptyPipDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.PIP_EVALUATION ->
                if (viewModel.featureUseCase.isSupportedRequestInboxPipEvaluation) {
                    navController.navigate(
                        R.id.pip_nav_graph,
                        EmptyPipDialogFragmentArgs.Builder(false, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Notification tasks open the HR notification screen behind their own flag.
            InboxRequestType.ELLAVIA_NOTIFICATION ->
                if (viewModel.featureUseCase.isSupportedHrNotification) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionToFragmentHrNotification(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Same feedback graph as SURVEY_FEEDBACK, with false as the boolean.
            InboxRequestType.INTERVIEW_FEEDBACK ->
                if (viewModel.featureUseCase.isSupportedInterviewFeedback) {
                    navController.navigate(
                        R.id.feedback_nav_graph,
                        EmptyFeedbackDialogFragmentArgs.Builder(
                            action.taskItem,
                            false
                        ).build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Opens the timesheet graph with true and the task.
            InboxRequestType.TIMESHEET_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedTimesheetApproval) {
                    navController.navigate(
                        R.id.timesheet_nav_graph,
                        EmptyTimesheetDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            // The three travel types open the travel graph with identical arguments (true and the
            // task) and differ only in which flag is checked.
            InboxRequestType.TRAVEL_REQUEST_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedZalbeNia) {
                    navController.navigate(
                        R.id.travel_nav_graph,
                        EmptyTravelDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.TRAVEL_REQUEST_CANCEL ->
                if (viewModel.featureUseCase.isSupportedTravelCancel) {
                    navController.navigate(
                        R.id.travel_nav_graph,
                        EmptyTravelDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.TRAVEL_BOOK ->
                if (viewModel.featureUseCase.isSupportedTravelBook) {
                    navController.navigate(
                        R.id.travel_nav_graph,
                        EmptyTravelDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            // The two share-plan types use the work plan graph: false for feedback, true for
            // approval. Their flags are function calls, not properties.
            InboxRequestType.SHARE_PLAN_FEEDBACK ->
                if (viewModel.featureUseCase.isSupportedSharePlan()) {
                    navController.navigate(
                        R.id.workplan_nav_graph,
                        EmptyWorkPlanDialogFragmentArgs.Builder(false, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            InboxRequestType.SHARE_PLAN_APPROVAL ->
                if (viewModel.featureUseCase.isSupportedSharePlanApproval()) {
                    navController.navigate(
                        R.id.workplan_nav_graph,
                        EmptyWorkPlanDialogFragmentArgs.Builder(true, action.taskItem)
                            .build().toBundle()
                    )
                } else {
                    showNotAvailableDialog()
                }
            // Statutory declarations are gated and open their own screen.
            InboxRequestType.DECLARE_STATUTORY ->
                if (viewModel.featureUseCase.isSupportedDeclareStatutory) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionToDeclareStatutory(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }

            // Last explicit type; every type not matched above falls to else and shows the
            // not-available dialog.
            InboxRequestType.FEEDBACK_360 ->
                if (viewModel.featureUseCase.isSupportedInbox360Feedback) {
                    navController.safeNavigate(
                        InboxFragmentDirections.actionInboxFragmentTo360FeedbackFragment(action.taskItem)
                    )
                } else {
                    showNotAvailableDialog()
                }
            else -> showNotAvailableDialog()
        }
    }

}
