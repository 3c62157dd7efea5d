/*
 * Drives a goal creation and approval screen backed by a view model scoped to the activity.
 * onViewInflated binds the KRA, competency and feedback template lists, resets and reloads the
 * view model from the navigation args, then registers one CreateGoalFragmentObserver per LiveData,
 * each tagged with its own integer. Clicks on list items reach listenerGoal, listenerCompetency or
 * listenerGoalKpi, which either ask the view model for a delete warning or navigate with ids taken
 * from the item, the view model and args. The top, middle and bottom views are lazily inflated
 * layouts whose buttons get click handlers here.
 */
package com.ellavia.goals.creategoal

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.goals.databinding.FragmentCreateGoalBinding
import com.ellavia.goals.model.CompetencyItemAction
import com.ellavia.goals.model.GoalItemAction
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import goals.creategoal.observers.CreateGoalFragmentObserver

@AndroidEntryPoint
class CreateGoalFragment : Hilt_CreateGoalFragment<FragmentCreateGoalBinding, CreateGoalVm>() {
    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with other
     * fragments of the same activity; this is why onViewInflated calls reset() before loading.
     */
    private val viewModel by activityViewModels<CreateGoalVm>()
    val args by navArgs<CreateGoalFragmentArgs>()
    override val layoutRes: Int = R.layout.fragment_create_goal

    /**
     * Hands the base class the same activity-scoped instance, so the binding and this fragment
     * share one view model.
     */
    public override fun createViewModel(): CreateGoalVm = viewModel

    /**
     * Inflated on first access only, so each call to getMiddleView returns the same view object.
     */
    private val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, CreateGoalVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override fun getMiddleView(): View {
        return collapsedView
    }

    private val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, CreateGoalVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override fun getTopView(): View {
        return expandedView
    }

    /**
     * The JvmName renames the property's getter, whose default JVM name would be getBottomView()
     * and clash with the override below.
     */
    @get:JvmName("bottomViewLazy") val bottomView: View by lazy {
        inflateLayout<ViewDataBinding, CreateGoalVm>(R.layout.goal_bottom_view, viewModel)
    }

    override fun getBottomView(): View {
        return bottomView
    }

    /**
     * Opens the custom filter dialog for a KPI, passing its customRatingCodeId, a copy of the
     * current filter items as an array and the request id from args; the sixth argument is empty
     * for goal approval and "CG" otherwise.
     */
    private val listenerGoalKpi = OnItemClickListener<KeyPerformanceIndicatorDetail> {
        navController.safeNavigate(
            CreateGoalFragmentDirections.actionToCustomFilterDialog(
                "",
                false,
                it.customRatingCodeId,
                viewModel.customFilterItems.toTypedArray(),
                args.taskItem.requestId,
                if (args.isGoalApproval) "" else "CG",
                false
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewInflated() {
        binding.apply {
            setViewModel(this@CreateGoalFragment.viewModel)
            details.configure(R.layout.shimmer_request_detail)

            // listenerGoal and listenerCompetency are declared further down, but as property
            // initializers they already hold their values by the time this runs.
            goalList.adapter = EditableKraAdapter(listenerGoal, listenerGoalKpi)
            competencyList.adapter = EditableCompetencyAdapter(listenerCompetency)
            templateList.adapter = GoalFeedbackAdapter()
        }

        observeDialogs(viewModel)

        viewModel.apply {
            // Order matters: stale state from an earlier visit is cleared first, then initial data
            // is loaded, and only then are this screen's args applied.
            reset()
            loadInitialData()

            init(args)
        }

        // Tabs 0, 1 and 2 each get a freshly inflated custom view; a missing tab index makes
        // getTabAt return null and is skipped, while a root that isn't a TextView makes the cast
        // throw.
        inflate(R.layout.item_custom_tab)?.also { view ->
            binding.tabLayout.getTabAt(0)?.customView = view as TextView
        }

        inflate(R.layout.item_custom_tab)?.also { view ->
            binding.tabLayout.getTabAt(1)?.customView = view as TextView
        }

        inflate(R.layout.item_custom_tab)?.also { view ->
            binding.tabLayout.getTabAt(2)?.customView = view as TextView
        }

        // Each source gets a distinct integer (0 and 2 to 10 here, with approvalSent taking 1
        // further down). Because the owner is viewLifecycleOwner, the observers stop when the view
        // is destroyed.
        viewModel.feedbackTemplateNotFound.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 0))

        viewModel.isLoading.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 2))

        viewModel.withinGoalCycle.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 3))

        viewModel.approvalButtonEnabled.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 4))

        viewModel.selectedCount.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 5))

        viewModel.kraItems.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 6))

        viewModel.competencyItems.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 7))

        getBottomView().findViewById<View>(R.id.btn_more).setSafeOnClickListener {
            navController.navigate(R.id.action_to_create_goal_option_dialog)
        }

        getBottomView().findViewById<View>(R.id.btn_approval).setSafeOnClickListener {
            viewModel.sendForApproval()
        }

        // Opens the workflow graph with a bundle that wraps the current task item and
        // JobType.WORKFLOW.
        getTopView().findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = args.taskItem,
                        jobType = JobType.WORKFLOW
                    )
                ).build().toBundle()
            )
        }

        viewModel.createGoalAction.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 8))

        viewModel.includeCompetency.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 9))

        viewModel.feedbackVisible.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 10))

        viewModel.approvalSent.observe(viewLifecycleOwner, CreateGoalFragmentObserver(this, 1))

        binding.clFeedbackOptions.setSafeOnClickListener {
            // The !! throws if goalFields has no value yet, so this click depends on the view
            // model having filled it in.
            val goalList = viewModel.goalFields.value!!

            // Clicks do nothing while the feedback fields are not editable.
            if (!goalList.feedbackFields.isEditable) return@setSafeOnClickListener
            viewModel.showFeedbackTemplates()
        }
    }

    /**
     * Removal puts the KRA name into the shared warning string and passes the KRA detail with a
     * null competency, so the view model knows which kind of item to delete.
     */
    private val listenerGoal = OnItemClickListener<GoalItemAction> {
        when (it) {
            is GoalItemAction.RemoveAction -> {
                viewModel.showDeleteWarning(
                    message = getString(com.ellavia.domain.R.string.kraCompetencyDeleteWarning).format(it.editableKraItem.keyResultArea.keyResultAreaName),
                    competency = null,
                    kraDetail = it.editableKraItem.keyResultArea
                )
            }
            is GoalItemAction.EditAction -> {
                // Editing a KRA passes its id first and 0 as the competency id, together with the
                // sheet, policy, level and role values from the view model.
                navController.safeNavigate(
                    CreateGoalFragmentDirections.actionToCreateNewGoal(
                        it.editableKraItem.keyResultArea.keyResultAreaId,
                        0,
                        viewModel.goalsDetails.requestId,
                        viewModel.goalsDetails.employeeId,
                        true,
                        viewModel.goalSheetId,
                        viewModel.goalSheetPolicy,
                        args.isGoalApproval,
                        viewModel.levelNo,
                        viewModel.employeeRole
                    )
                )
            }
        }
    }

    /**
     * Mirrors listenerGoal for competencies: removal passes the competency and a null KRA detail.
     */
    private val listenerCompetency = OnItemClickListener<CompetencyItemAction> {
        when (it) {
            is CompetencyItemAction.RemoveAction -> {
                viewModel.showDeleteWarning(
                    message =  getString(com.ellavia.domain.R.string.kraCompetencyDeleteWarning).format(
                        it.item.competency.competencyName
                    ),
                    competency = it.item.competency,
                    kraDetail = null
                )
            }
            is CompetencyItemAction.EditAction -> {
                // Only the competency id is set; the KRA id is passed as 0.
                navController.safeNavigate(
                    CreateGoalFragmentDirections.actionToCreateNewGoal(
                        0,
                        it.item.competency.creationCompetencyId,
                        viewModel.goalsDetails.requestId,
                        viewModel.goalsDetails.employeeId,
                        true,
                        viewModel.goalSheetId,
                        viewModel.goalSheetPolicy,
                        args.isGoalApproval,
                        viewModel.levelNo,
                        viewModel.employeeRole
                    )
                )
            }
        }
    }
}
