/*
 * Shows one employee's performance review screen. It binds PerformanceVm to the layout, starts the
 * data load, and turns clicks from the list, table, tabs and buttons into view model calls or into
 * navigation to other screens and dialogs. Each LiveData the view model exposes is handed to a
 * PerformanceObserver tagged with a number, and that observer does the rendering. Events from the
 * activity-scoped OverAllSharedVm flow back into the view model to update review details.
 */
package com.ellavia.performance

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.dialog.base.EmptyDialogFragmentArgs
import com.ellavia.dialog.overall_ratings.OverAllSharedVm
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.DialogUiDataModel
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.performance.Labels
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.tableviewnew.RowItems
import com.ellavia.essentials.widget.tableviewnew.SingleSelectionListener
import com.ellavia.performance.adapter.KPIItemAction
import com.ellavia.performance.adapter.KpiRatingItemAction
import com.ellavia.performance.adapter.PerformanceAdapter
import com.ellavia.performance.adapter.PerformanceItemAction
import com.ellavia.performance.databinding.FragmentPerformanceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic base class is given the binding and view model types, and the overrides of layoutRes
 * and viewModel below fill in its members.
 */
@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment<FragmentPerformanceBinding, PerformanceVm>() {

    /**
     * The empId argument is passed to the view model as cycleIndex and is also sent as employeeId
     * to the overall ratings dialog.
     */
    private val args: PerformanceFragmentArgs by navArgs()

    override val layoutRes: Int = R.layout.fragment_performance

    /**
     * Scoped to this fragment, unlike OverAllSharedVm, which is shared across the activity.
     */
    override val viewModel: PerformanceVm by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onPreBind() {
        binding.viewModel = viewModel
        // Dialog requests raised by the view model are shown through this fragment.
        observeDialogs(viewModel)

        viewModel.apply {
            // cycleIndex takes the employee id argument before the first load, and it is later
            // passed on to the minutes-of-meeting screen.
            cycleIndex = args.empId
            getPerformanceData(null)
        }


        // Built from performanceData as it is at this moment. If no data has arrived yet, the
        // fallbacks apply: empty labels, due dates shown, no current employee and a default
        // GoalFieldIndividual.
        val performanceAdapter = PerformanceAdapter(
            itemListener,
            kpiItemListener,
            viewModel.performanceData.value?.labels ?: Labels(emptyList()),
            viewModel.performanceData.value?.showDueDate ?: true,
            viewModel.performanceData.value?.currentEmployee,
            viewModel.performanceData.value?.goalFieldIndividual ?: GoalFieldIndividual(),
            kpiRatingListener
        )

        binding.loadingView.setAdapter(performanceAdapter)
        binding.loadingView.configure(R.layout.fragment_performance)

        // Each of the first two tabs gets its own TextView inflated from item_custom_tab. If
        // inflate returns null or the tab does not exist, that tab keeps its default view, and the
        // cast expects the layout's root to be a TextView.
        inflate(R.layout.item_custom_tab)?.let {
            binding.firstTabs.getTabAt(0)?.setCustomView(it as TextView)
        }
        inflate(R.layout.item_custom_tab)?.let {
            binding.firstTabs.getTabAt(1)?.setCustomView(it as TextView)
        }

        // getContentIfNotHandled yields each event's content only once, so an event from the
        // shared view model updates the review details a single time even if it is observed again.
        sharedViewModelLazy.value.sharedEvents
            .observe(viewLifecycleOwner, { event ->
                event.getContentIfNotHandled()?.let {
                    viewModel.upgradeReviewDetails(it)
                }
            })

        binding.root.findViewById<View>(R.id.filter).setSafeOnClickListener {
            viewModel.showFilters()
        }

        // Taps on rows are ignored; only taps on columns act.
        binding.tableView.setSingleSelectionListener(object : SingleSelectionListener {
            override fun onRowItemSelected(data: RowItems) = Unit

            override fun onColumnSelected(columnPosition: Int) {
                viewModel.performanceData.value?.let {
                    // Column positions are shifted by one to index continuesFeedBackList, so
                    // column 1 maps to entry 0. A null list or a null path opens nothing.
                    val uploadedFile = it.continuesFeedBackList?.get(columnPosition-1)?.uploadedFeedbackFileVirtualPath
                    uploadedFile?.let {
                        openUrl(it)
                    }
                }
            }
        })

        // Opens the overall ratings dialog through the dialog nav graph, packing the current data
        // into a DialogUiDataModel. With no data loaded, it gets empty lists, no employee and
        // feedbackId -1.
        binding.actionButton.setSafeOnClickListener {
            navController.navigate(R.id.dialog_nav_graph,
                EmptyDialogFragmentArgs.Builder(
                    DialogUiDataModel(
                        dialogType = DialogType.OVER_ALL_RATINGS,
                        employeeId = args.empId,
                        ratingList = viewModel.performanceData.value?.reviewRequest?.levelWiseReviewDetails
                            ?: emptyList(),
                        reviewPeriodItems = viewModel.performanceData.value?.reviewPeriod ?: emptyList(),
                        employee = viewModel.performanceData.value?.currentEmployee,
                        feedbackId = viewModel.performanceData.value?.reviewRequest?.currentLevelReviewDetails?.feedbackId
                            ?: -1,
                        goalFieldIndividual = viewModel.performanceData.value?.goalFieldIndividual
                    )
                ).build().toBundle()
            )
        }

        binding.root.findViewById<View>(R.id.backIcon).setSafeOnClickListener {
            navController.popBackStack()
        }

        // The second argument tells each PerformanceObserver which LiveData it watches; the tags
        // used here are 0, 1, 3, 4, 6 and 7.
        viewModel.apply {
            // A selected tab shows its items; a review type (firstTabs) loads that type's review.
            selectedTabIndex.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 1))
            reviewMode.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 0))

            current360Tab.observe(viewLifecycleOwner, {
                // The 360 tab at index 3 hides the overall rating button.
                binding.actionButton.isGone = it == 3
            })
            // Each new performanceData gets an adapter built with its settings.
            performanceData.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 3))
            performanceTabs.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 4))
            initiativeAction.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 6))
            uploadedFileUrl.observe(viewLifecycleOwner, PerformanceObserver(this@PerformanceFragment, 7))
        }
    }

    /**
     * Scoped to the activity, so every fragment in it that asks for OverAllSharedVm gets the same
     * instance. It is created on the first read of value in onPreBind.
     */
    private val sharedViewModelLazy = activityViewModels<OverAllSharedVm>()

    /**
     * The result depends on the tab selected at click time. Tab 1 shows initiative action items,
     * tab 2 opens the minutes of the matching one-on-one, and tab 3 opens the 360 feedback dialog.
     * Any other index, including null, does nothing.
     */
    internal val itemListener = OnItemClickListener<PerformanceItemAction> { item ->
        when (viewModel.selectedTabIndex.value) {
            1 -> {
                viewModel.showInitiativeActionItems(item.position)
            }
            2 -> {
                // getOrNull turns a missing list or an out-of-range position into a no-op instead
                // of an exception.
                viewModel.performanceData.value?.oneOnOneList?.getOrNull(
                    index = item.position
                )?.let {
                    navController.safeNavigate(
                        PerformanceFragmentDirections.actionFragmentPerformanceToMinuteOfMeetingFragment(
                            it.oneOnOneRequestId,
                            viewModel.cycleIndex
                        )
                    )
                }
            }
            3 -> {
                // The item at the clicked position is cast to ThreeSixtyItem twice, once for each
                // id. The last argument is true only when the 360 sub-tab is index 2.
                navController.safeNavigate(
                    PerformanceFragmentDirections.actionToDialog360Feedback(
                        (viewModel.items.value.orEmpty()[item.position] as PerformanceItem.ThreeSixtyItem)
                            .item.threeSixtyDetailsId,
                        (viewModel.items.value.orEmpty()[item.position] as PerformanceItem.ThreeSixtyItem)
                            .item.feedbackEmployeeId,
                        viewModel.current360Tab.value == 2
                    )
                )
            }
        }
    }

    /**
     * Starts empty and holds the name of the last attachment the user asked to open. It is set
     * before openUploadedFile is called.
     */
    internal var uploadedFileName = ""
    /**
     * Only an attachment action with a non-empty file path does anything; other actions and empty
     * paths are ignored.
     */
    internal val kpiRatingListener = OnItemClickListener<KpiRatingItemAction> { item ->
        if (item is KpiRatingItemAction.ShowKpiAttachmentAction && item.item.kpiUploadedFilePath.isNotEmpty()) {
            uploadedFileName = item.item.kpiUploadedFileName
            viewModel.openUploadedFile(item.item.kpiUploadedFilePath)
        }
    }

    /**
     * Both actions open a dialog through the same nav graph with a
     * PerformanceReviewCheckInHistoryRequest built the same way. Only the dialog type differs:
     * CHECK_IN_HISTORY or INITIATIVE_DETAILS.
     */
    internal val kpiItemListener = OnItemClickListener<KPIItemAction> { obj ->
        when(obj){
            is KPIItemAction.CheckInHistoryAction -> {
                // The employee id comes from the first KPI rating detail, or 0 when the list is
                // empty.
                navController.navigate(
                    R.id.dialog_nav_graph,
                    EmptyDialogFragmentArgs.Builder(
                        DialogUiDataModel(
                            dialogType = DialogType.CHECK_IN_HISTORY,
                            checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                performaceReviewId = obj.item.employeeReviewId,
                                employeeId = obj.item.reviewKraKpiRatingDetails.getOrNull(0)?.reviewUserEmployeeId ?: 0,
                                keyPerformanceName = obj.item.kpiName
                            ),
                        )
                    ).build().toBundle()
                )
            }
            is KPIItemAction.InitiateDetailAction -> {
                navController.navigate(
                    R.id.dialog_nav_graph,
                    EmptyDialogFragmentArgs.Builder(
                        DialogUiDataModel(
                            dialogType = DialogType.INITIATIVE_DETAILS,
                            checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                performaceReviewId = obj.item.employeeReviewId,
                                employeeId = obj.item.reviewKraKpiRatingDetails.getOrNull(0)?.reviewUserEmployeeId ?: 0,
                                keyPerformanceName = obj.item.kpiName
                            ),
                        )
                    ).build().toBundle()
                )
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
