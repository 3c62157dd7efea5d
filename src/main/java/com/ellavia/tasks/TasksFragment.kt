/*
 * Runs the home feed screen: it binds several activity-scoped view models to a data-bound layout,
 * listens to their LiveData, and turns taps on feed, wish, referral, chip and widget items into
 * navigation or view-model calls. The lifecycle calls come in order: onAttach sets the selected
 * menu id, onPreBind binds the layout and registers every click handler and observer, and onResume
 * tells TasksVm the screen is visible. Observers and refresh listeners are TasksObserver,
 * WidgetObserver and TasksRefreshListener instances, each given an integer selector; registration
 * order follows the order of the observe calls. Most click handlers set a NavController and a
 * NavDirections in their branches and make one safeNavigate call at the end. A few branches
 * navigate directly or return early so that this final call does nothing.
 */
package com.ellavia.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.SurveyEventType
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.model.widgets.CalendarMonthRefreshAction
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.domain.model.widgets.WidgetAction
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.service.ISurveyService
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel
import com.ellavia.linkedin.ShareListDialogArgs
import com.ellavia.profile.verificationEmain.EmailSharedViewModel
import com.ellavia.referral.ReferWorkflow
import com.ellavia.referral.referral.EmptyReferDialogFragmentArgs
import com.ellavia.tasks.databinding.FragmentTasksBinding
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.FeedRefreshAction
import com.ellavia.tasks.model.MyWishAction
import com.ellavia.tasks.model.RecentRequestSeeAllAction
import com.ellavia.tasks.model.ReferAction
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWishesAction
import com.ellavia.tasks.model.WishActions
import com.ellavia.tasks.notifications.NotificationsVm
import com.ellavia.tasks.widgets.WidgetAdapter
import com.ellavia.tasks.widgets.WidgetVm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.tasks.ui.TasksRefreshListener
import app.tasks.ui.WidgetObserver

/**
 * Hilt entry point for the feed screen; Hilt_TasksFragment is the base class that Hilt generates,
 * typed with the data-binding class and TasksVm.
 */
@AndroidEntryPoint
class TasksFragment : Hilt_TasksFragment<FragmentTasksBinding, TasksVm>() {

    companion object

    /**
     * activityViewModels shares these instances with the host activity and its other fragments.
     * Their state outlives this fragment's view.
     */
    // The override reads a lazy of its own: Kotlin 2.1 reports a delegated override here as hiding
    // BaseFragment's member.
    private val tasksVmLazy = activityViewModels<TasksVm>()
    override val viewModel: TasksVm get() = tasksVmLazy.value
    val widgetVm: WidgetVm by activityViewModels()
    private val notificationsVm: NotificationsVm by activityViewModels()
    private val homeSharedVm: HomeSharedViewModel by activityViewModels()
    private val emailSharedVm: EmailSharedViewModel by activityViewModels()

    /**
     * Sends a tapped recent-request chip to the request screen. The cast means every chip
     * delivered here must be a RequestRecentChip; any other IChip throws ClassCastException.
     */
    private val chipClickedListener = object : EllaViaChipsLayout.IChipClickedListener {
        override fun onChipClicked(chip: IChip) {
            this@TasksFragment.navController.safeNavigate(
                TasksFragmentDirections.actionFeedToRequestFragment(chip as RequestRecentChip)
            )
        }
    }

    /**
     * Routes wish-card taps by their concrete type; unmatched types fall through to the else
     * branch and do nothing.
     */
    private val wishListener = object : OnItemClickListener<SocialWishesAction> {
        override fun onItemClick(item: SocialWishesAction) {
            val wishAction = item
            when (wishAction) {
                is SocialWishesAction.SeeAll -> {
                    this@TasksFragment.navController.safeNavigate(
                        TasksFragmentDirections.actionTasksFragmentToWishFragment(wishAction.employee)
                    )
                }

                is WishActions.UserNameAction -> {
                    // Opening a profile from a wish goes through TasksVm.checkDirectoryAccess with
                    // the wished employee's id instead of navigating directly.
                    val empId = wishAction.wishItem.employeeInfo.employeeId
                    viewModel.checkDirectoryAccess(empId)
                }

                is WishActions.OccasionAction -> {
                    // Starts a new message for the wish occasion with an empty first argument, the
                    // wish item and false.
                    this@TasksFragment.navController.safeNavigate(
                        TasksFragmentDirections.actionTasksFragmentToNewMessageFragment(
                            emptyArray(),
                            wishAction.wishItem,
                            false
                        )
                    )
                }

                is MyWishAction -> {
                    this@TasksFragment.navController.safeNavigate(
                        TasksFragmentDirections.actionTasksFragmentToMyWishFragment(wishAction.wishItem)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Every referral action opens refer_nav_graph with the plain navigate call, not safeNavigate;
     * the branches differ only in the ReferWorkflow they put in the bundle: its jobType and, for
     * some, a size or item.
     */
    private val referralListener = object : OnItemClickListener<ReferAction> {
        override fun onItemClick(item: ReferAction) {
            val referAction = item
            when (referAction) {
                is ReferAction.ReferTalent -> {
                    this@TasksFragment.navController.navigate(
                        R.id.refer_nav_graph,
                        EmptyReferDialogFragmentArgs.Builder(
                            ReferWorkflow(
                                jobType = JobType.REFER_TALENT
                            )
                        ).build().toBundle()
                    )
                }

                is ReferAction.SeeAll -> {

                    this@TasksFragment.navController.navigate(
                        R.id.refer_nav_graph,
                        EmptyReferDialogFragmentArgs.Builder(
                            ReferWorkflow(
                                jobType = JobType.REFER_LIST_ALL,
                                sizeList = viewModel.wishesCount
                            )
                        ).build().toBundle()
                    )
                }

                is ReferAction.DetailIjp -> {
                    this@TasksFragment.navController.navigate(
                        R.id.refer_nav_graph,
                        EmptyReferDialogFragmentArgs.Builder(
                            ReferWorkflow(
                                jobType = JobType.DETAIL_SOLLEVEX, referItem = referAction.referralItem
                            )
                        ).build().toBundle()
                    )
                }

                is ReferAction.ViewIjp -> {
                    this@TasksFragment.navController.navigate(
                        R.id.refer_nav_graph,
                        EmptyReferDialogFragmentArgs.Builder(
                            ReferWorkflow(
                                jobType = JobType.REFER, referItem = referAction.referralItem
                            )
                        ).build().toBundle()
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Feed and social taps from the task list all go to handleSocialAction, which
     * handleSocialAction also serves when called from elsewhere.
     */
    private val listener = object : OnItemClickListener<SocialAction> {
        override fun onItemClick(item: SocialAction) {
            handleSocialAction(item)
        }
    }

    /**
     * Each branch fills in navController and navDirections and then leaves the when; a single
     * safeNavigate after the when performs the move only when both are set, so branches that leave
     * navDirections null do not navigate at the end.
     */
    private val widgetListener = object : OnItemClickListener<WidgetAction> {
        override fun onItemClick(item: WidgetAction) {
            val widgetAction = item
            var navController: NavController? = null
            var navDirections: NavDirections? = null
            when (widgetAction) {
                WidgetAction.InboxAction -> {
                    navController = this@TasksFragment.navController
                    val actionOnly = ActionOnlyNavDirections(R.id.action_to_inbox_fragment)
                    navDirections = actionOnly
                }

                WidgetAction.GoToCalendarAction -> {
                    // The calendar, leave balance, TalvoVan and goals branches all open the More
                    // fragment, each with its own fixed number in MoreWidgetNavigation.
                    val moreWidgetNavigation = MoreWidgetNavigation(550)
                    navController = this@TasksFragment.navController
                    navDirections =
                        TasksFragmentDirections.actionToMoreFragment(moreWidgetNavigation)
                }

                WidgetAction.PlannedLeaveTodayAction -> {
                    val currentEmployee = viewModel.currentEmployee
                    navController = this@TasksFragment.navController
                    // Today's planned leave uses fromWidget = false and a title string, while the
                    // see-all branch below uses fromWidget = true and no title; both pass an empty
                    // leave-type filter and the current employee, which may be null.
                    val plannedLeaveFilterUiModel =
                        PlannedLeaveFilterUiModel(
                            selectedLeaveTypes = emptyList(),
                            employee = currentEmployee,
                            fromWidget = false,
                            title = com.ellavia.domain.R.string.today_planned_leave_title
                        )
                    val tasksDirections =
                        TasksFragmentDirections.actionAllPlannedLeave(plannedLeaveFilterUiModel)
                    navDirections = tasksDirections
                }

                WidgetAction.LeaveBalanceSeeAllAction -> {
                    val moreWidgetNavigation = MoreWidgetNavigation(549)
                    navController = this@TasksFragment.navController
                    navDirections =
                        TasksFragmentDirections.actionToMoreFragment(moreWidgetNavigation)
                }
                WidgetAction.ProfileCompletionAction -> {
                    navController = this@TasksFragment.navController
                    val currentEmployee = viewModel.currentEmployee
                    // When TasksVm has no current employee, -1 goes in place of the employee id;
                    // for example, a null employee gives MoreWidgetNavigation(478, -1, true).
                    val moreWidgetNavigation = MoreWidgetNavigation(
                        478,
                        currentEmployee?.employeeId ?: -1,
                        true
                    )
                    navDirections =
                        TasksFragmentDirections.actionToMoreFragment(moreWidgetNavigation)
                }
                WidgetAction.PlannedLeaveSeeAllAction -> {
                    val currentEmployee = viewModel.currentEmployee
                    navController = this@TasksFragment.navController
                    val plannedLeaveFilterUiModel =
                        PlannedLeaveFilterUiModel(
                            selectedLeaveTypes = emptyList(),
                            employee = currentEmployee,
                            fromWidget = true
                        )
                    val tasksDirections =
                        TasksFragmentDirections.actionAllPlannedLeave(plannedLeaveFilterUiModel)
                    navDirections = tasksDirections
                }
                WidgetAction.TalvoVanAction -> {
                    val moreWidgetNavigation = MoreWidgetNavigation(1018)
                    navController = this@TasksFragment.navController
                    navDirections =
                        TasksFragmentDirections.actionToMoreFragment(moreWidgetNavigation)
                }
                WidgetAction.MyGoalsAction -> {
                    val moreWidgetNavigation = MoreWidgetNavigation(702)
                    navController = this@TasksFragment.navController
                    navDirections =
                        TasksFragmentDirections.actionToMoreFragment(moreWidgetNavigation)
                }
                WidgetAction.RaiseRequestCalendarAction -> {
                    navController = this@TasksFragment.navController
                    // A non-empty searchQuery sends the user straight to the ESS view with that
                    // text; an empty one opens the raise-request dialog through the shared
                    // safeNavigate at the end.
                    val orgName = viewModel.searchQuery
                    if (orgName.isNotEmpty()) {
                        val actionToEssView = TasksFragmentDirections.actionToEssView(orgName)
                        navController.safeNavigate(actionToEssView)
                        // The ESS navigation has already happened, and navDirections is still
                        // null, so the final safeNavigate does nothing for this branch.
                        navController = null
                    } else {
                        val actionOnly = ActionOnlyNavDirections(R.id.action_widget_calendar_raise_request_dialog)
                        navDirections = actionOnly
                    }
                }
                WidgetAction.ShareLinkedin -> {
                    navController = this@TasksFragment.navController
                    // The LinkedIn share graph opens at once with no feed item and -1;
                    // navDirections stays null, so nothing else navigates afterwards.
                    navController.navigate(
                        R.id.linkedin_nav_graph,
                        ShareListDialogArgs.Builder(null, -1).build().toBundle()
                    )
                }
                is CalendarMonthRefreshAction -> {
                    // A calendar month change stays on screen and only asks WidgetVm to reload the
                    // calendar for the new date.
                    widgetVm.updateCalendar(widgetAction.dateTime)

                }
                else -> Unit
            }
            navDirections?.let { navController?.safeNavigate(it) }

            // After a widget tap, the default tab is reset for every action except a calendar
            // month refresh, raising a request from the calendar and planned-leave see-all;
            // unmatched actions from the else branch still reset it.
            if (widgetAction !is CalendarMonthRefreshAction && widgetAction != WidgetAction.RaiseRequestCalendarAction && widgetAction != WidgetAction.PlannedLeaveSeeAllAction) {
                // setDefaultTab runs in a coroutine on the fragment's lifecycleScope, so it is
                // cancelled if the fragment is destroyed.
                lifecycleScope.launch { viewModel.setDefaultTab() }
            }
        }
    }

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started; the empty callback means the permission answer is not acted on here.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
        }

    /**
     * Hilt injects both services when the fragment attaches, so they are ready before onPreBind
     * reads them.
     */
    @Inject
    lateinit var surveyService: ISurveyService

    @Inject
    lateinit var configDataService: IConfigDataService

    /**
     * Layout resource for the FragmentTasksBinding that onPreBind works with.
     */
    override val layoutRes: Int get() = R.layout.fragment_tasks

    /**
     * Assumes binding is non-null for the whole method. Besides the steps commented below, it
     * attaches a PaginationListener to the feed list only when that list's layout manager is a
     * LinearLayoutManager.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPreBind() {
        // The layout's bindings get the three activity-scoped view models before any observer
        // runs.
        binding!!.setTasksVm(viewModel)
        binding!!.setWidgetVm(widgetVm)
        binding!!.setNotificationsVm(notificationsVm)
        // The stored notification_done flag, false when absent, is passed on to decide how the
        // notification count is loaded.
        val isNotificationCheak =
            configDataService.getBoolean("notification_done", false)
        notificationsVm.loadNotificationCount(isNotificationCheak)

        // The feed adapter is set up here only when TasksVm is already initialized; otherwise
        // setupAdapter is left to a later caller.
        if (viewModel.isInitialized) {
            setupAdapter()
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU, API 33), so
        // older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        (binding!!.shimmerList.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
            binding!!.shimmerList.addOnScrollListener(
                PaginationListener(
                    viewModel,
                    linearLayoutManager
                )
            )
        }

        // Pull-to-refresh on the feed is handled by TasksRefreshListener with selector 0; the
        // widget panel uses the same class with selector 1.
        binding!!.swipeLayout.setOnRefreshListener(TasksRefreshListener(this@TasksFragment, 0))

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        // The activity-scoped view models outlive the view, so a recreated view does not pile up
        // duplicate observers.
        homeSharedVm.refreshEvent.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 5)
        )

        viewModel.toastLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 8)
        )

        viewModel.selectedTabLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 9)
        )

        viewModel.messageLiveData2.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 10)
        )

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 11)
        )

        viewModel.dialogEventLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 12)
        )

        viewModel.loading.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 13)
        )

        viewModel.firstPageLoading.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 14)
        )

        binding!!.notification.setSafeOnClickListener {
            this@TasksFragment.navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_notifications))
        }

        binding!!.shortcut.setSafeOnClickListener {
            this@TasksFragment.navController.safeNavigate(ActionOnlyNavDirections(R.id.action_task_to_shortcuts_dialog))
        }

        // The oneAi button emits Unit on TasksVm.refreshLiveData through asMutable, leaving the
        // reaction to whoever observes that LiveData.
        binding!!.oneAi.setSafeOnClickListener {
            with(viewModel) {
                refreshLiveData.asMutable().value = Unit
            }
        }

        binding!!.search.setSafeOnClickListener {
            this@TasksFragment.navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_feed_search))
        }

        viewModel.nextPageLoading.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 15)
        )

        viewModel.feedCountLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 0)
        )
        // Later steps configure the included widget layout through this one reference.
        val widgetBinding = binding!!.widgetView
        viewModel.widgetsSupportedLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 1)
        )
        widgetVm.widgetTabs.observe(viewLifecycleOwner, TasksObserver(this@TasksFragment, 16))
        widgetBinding.swipeRefreshLayout.setOnRefreshListener(TasksRefreshListener(this@TasksFragment, 1))
        // Two observers listen to the same LiveData, so both receive every emission of the
        // widgets' loading flag.
        widgetVm.loading.observe(
            viewLifecycleOwner,
            WidgetObserver(widgetBinding, 0)
        )
        widgetVm.loading.observe(
            viewLifecycleOwner,
            WidgetObserver(widgetBinding, 1)
        )
        viewModel.shareLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 2)
        )
        // Widget Adapter
        widgetBinding.widgetRecycler.setAdapter(
            activity?.run {
                // The widget adapter needs the Application; when the fragment has no activity or
                // the activity has no application, the recycler's adapter is set to null.
                if (application != null) {
                    WidgetAdapter(application, widgetListener)
                } else {
                    null
                }
            }
        )
        // configure is given the shimmer item layout for the widget recycler.
        widgetBinding.widgetRecycler.configure(R.layout.shimmer_inbox_list_item)
        widgetVm.loaderState.observe(
            viewLifecycleOwner,
            WidgetObserver(widgetBinding, 2)
        )
        widgetVm.tabPosition.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 3)
        )
        viewModel.navigationLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 4)
        )
        viewModel.moreActionLiveData.observe(
            viewLifecycleOwner,
            TasksObserver(this@TasksFragment, 6)
        )
        // The default tab is chosen on every bind, not only after widget taps.
        lifecycleScope.launch { viewModel.setDefaultTab() }
        // The feed-screen survey event is logged only while TasksVm reports the screen as visible.
        if (viewModel.isVisible) {
            surveyService.logEvent(SurveyEventType.FEED_SCREEN)
        }


        // email verification
        binding!!.verifyEmailMessage.clMain.hide()
        // The banner starts hidden; the checks below decide whether to show it. Tapping its link
        // opens the email verification graph.
        binding!!.verifyEmailMessage.tvVerifyEmail.setSafeOnClickListener {
            this@TasksFragment.navController.safeNavigate(R.id.email_nav_graph)
        }

        binding!!.verifyEmailMessage.ivClose.setSafeOnClickListener {
            // Closing the banner stores email_skip = true, which keeps it hidden on every later
            // bind.
            configDataService.save("email_skip", true)
            binding!!.verifyEmailMessage.clMain.hide()
        }

        // email_skip defaults to false and email_status defaults to true, so with no stored values
        // the banner stays hidden.
        val emailSkip = configDataService.getBoolean("email_skip", false)
        val emailStatus = configDataService.getBoolean("email_status", true)
        // The banner is shown only when it was not skipped, the status is false and a stored email
        // exists. For example, skip false, status false and email "" stores status true, so later
        // binds skip this block.
        if (emailSkip.not() && emailStatus.not()) {
            if (configDataService.getString("email", "").isNotEmpty()) binding!!.verifyEmailMessage.clMain.show()
            else {
                configDataService.save("email_status", true)
                binding!!.verifyEmailMessage.clMain.hide()
            }
        }

        // Events from the shared email view model are handled by TasksObserver with selector 7.
        emailSharedVm.singleEvent.observe(
            viewLifecycleOwner, TasksObserver(this@TasksFragment, 7)
        )

        // Dialog events from both TasksVm and WidgetVm are hooked up through the shared
        // observeDialogs helper.
        observeDialogs(viewModel)
        observeDialogs(widgetVm)
    }


    /**
     * TasksVm is told the screen is visible on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onVisible()
    }

    /**
     * Runs after super.onAttach because the activity-scoped view model needs the host activity; it
     * marks menu "0" as the selected menu.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.langUseCase.setSelectedMenuID("0")
    }

    /**
     * Works like the widget listener: branches fill in navController and navDirections for a
     * single safeNavigate at the end, while feed actions mostly call TasksVm, open dialogs or
     * navigate on their own.
     */
    fun handleSocialAction(socialAction: SocialAction) {
        var navController: NavController? = null
        var navDirections: NavDirections? = null
        when (socialAction) {
            is SocialAction.HRPostAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_to_feed_post
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.PointAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_to_feed_give_points
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.BadgeAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_to_feed_give_rewards
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.EndorseAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_to_feed_endorse_dialog
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.FeedbackAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_continuous_feedback_dialog
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.OneOnOneAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_one_on_one_dialog
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.InitiativeAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_initiative_dialog
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is SocialAction.MoreAction -> {
                navController = this@TasksFragment.navController
                val actionId = R.id.action_to_feed_more_dialog
                val actionOnly = ActionOnlyNavDirections(actionId)
                navDirections = actionOnly
            }

            is FeedActions -> {
                when (socialAction) {
                    is FeedActions.DetailAction -> {
                        // The profile to open depends on the sender flag: true uses the feed
                        // item's senderId, false its employeeId; the id then goes through
                        // checkDirectoryAccess.
                        val employeeId: Int =
                            (if (socialAction.sender) socialAction.feedItem.senderId else socialAction.feedItem.employeeId)
                        viewModel.checkDirectoryAccess(employeeId)
                    }

                    is FeedActions.MoreAction -> {
                        viewModel.showOptions(socialAction.feedItem)
                    }

                    is FeedActions.ClapAction -> {
                        viewModel.clapAction(socialAction.feedItem)
                    }

                    is FeedActions.ImageViewAction -> {
                        // Every media entry of the feed item adds its image URL, in order, to the
                        // list shown by the full-image dialog.
                        FullImageViewDialog.newInstance(ArrayList(socialAction.feedItem.media.map { it.imageUrl }))
                            .show(childFragmentManager, "FullImageViewDialog")
                    }

                    is FeedActions.ProfileImageViewAction -> {
                        // A profile image with an empty URL opens nothing.
                        if (socialAction.url.isNotEmpty())
                            FullImageViewDialog.newInstance(arrayListOf(socialAction.url))
                                .show(childFragmentManager, "FullImageViewDialog")
                    }

                    is FeedActions.CheersAction -> {
                        navController = this@TasksFragment.navController
                        val actionToCheersDialog = TasksFragmentDirections.actionToCheersDialog(
                            socialAction.feedItem.cheersCount,
                            socialAction.feedItem.feedId,
                            false
                        )
                        navDirections = actionToCheersDialog
                    }

                    is FeedActions.AddCommentAction -> {
                        // Navigates to the comment dialog at once and returns, so the shared
                        // safeNavigate at the end of the method is not reached for this action.
                        val navController = this@TasksFragment.navController
                        val actionToCommentDialog =
                            TasksFragmentDirections.actionToCommentDialog(socialAction.feedItem.feedId, false)
                        navController.safeNavigate(actionToCommentDialog)
                        return
                    }

                    is FeedActions.CommentsAction -> {
                        navController = this@TasksFragment.navController
                        navDirections = TasksFragmentDirections.actionToCommentListDialog(
                            socialAction.feedItem.feedId,
                            socialAction.feedItem.commentsCount
                        )
                    }

                    is FeedActions.DownloadAction -> {
                        val feedId: Int =
                            (socialAction.feedItem.feedId)
                        // The download request goes through TasksVm using only the feed id.
                        viewModel.getDownloadFile(feedId)
                    }

                    is FeedActions.DownloadBadgeAttachmentAction -> {
                        // A badge attachment is opened from the feed item's customUploadFile
                        // through openUrl, with no navigation.
                        openUrl(socialAction.feedItem.customUploadFile)
                    }

                    is FeedActions.ShareAction -> {
                        // Opens the LinkedIn share graph with this feed item and -1; navDirections
                        // stays null, so the final safeNavigate does not fire.
                        navController = this@TasksFragment.navController
                        navController.navigate(
                            R.id.linkedin_nav_graph,
                            ShareListDialogArgs.Builder(socialAction.feedItem, -1).build().toBundle()
                        )
                    }

                    else -> Unit
                }
                Unit
            }

            is RecentRequestSeeAllAction -> {
                navController = this@TasksFragment.navController
                // See-all for recent requests opens the request fragment with a null chip, where a
                // chip tap passes the chosen RequestRecentChip.
                val actionToRequestFragment = TasksFragmentDirections.actionFeedToRequestFragment(null)
                navDirections = actionToRequestFragment
            }

            is FeedRefreshAction -> {
                // Refreshing the feed clears TasksVm with reset, sets loadingLiveData to true and
                // then calls loadItems(true), in that order.
                with(viewModel) {
                    feedRefreshLiveData.value = false
                    reset()
                    feedRefreshLiveData.value = false
                    loadingLiveData.value = true
                    loadItems(true)
                }
                Unit
            }

            else -> Unit
        }
        // Does nothing when a branch left navDirections null or navController null.
        navDirections?.let { navController?.safeNavigate(it) }
    }


    /**
     * Creates a new TaskAdapter on every call and wires it to all four click listeners. It needs a
     * live view: binding must be non-null, and viewLifecycleOwner and requireContext throw when
     * there is no view or no context.
     */
    fun setupAdapter() {
        binding!!.shimmerList.setAdapter(
            TaskAdapter(
                referralListener = referralListener,
                wishListener = wishListener,
                listener = listener,
                chipClickedListener = chipClickedListener,
                lifecycleOwner = viewLifecycleOwner,
                lifecycle = lifecycle,
                context = requireContext()
            )
        )
    }
}
