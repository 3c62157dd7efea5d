/*
 * Shows a dialog for a previous performance review: it binds the fragment-scoped view model,
 * starts it with two navigation arguments, and sets up tabs, KPI and competency lists, and click
 * handlers. Taps open other dialogs through the shared dialog navigation graph, each time passing
 * a DialogUiDataModel bundle. Results and state come back through LiveData. Shared events from the
 * activity-scoped view model, plus the selected tab, review data and uploaded file path, are each
 * handed to a LastPerformanceReviewObserver with its own index.
 */
package com.ellavia.performancereview.view_last_performance_review

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.EmptyDialogFragmentArgs
import com.ellavia.dialog.overall_ratings.OverAllSharedVm
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.DialogUiDataModel
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.performancereview.databinding.ViewLastPerformanceReviewDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewLastPerformanceReviewDialog : Hilt_ViewLastPerformanceReviewDialog<ViewLastPerformanceReviewDialogBinding, ViewLastPerformanceReviewVm>() {

    companion object {

        /**
         * Used when building check-in requests in place of a missing review id or employee id.
         */
        private const val DEFAULT_VALUE = 0

    }

    override val useFullScreenLayout = false

    private val args: ViewLastPerformanceReviewDialogArgs by navArgs()

    private val viewModel: ViewLastPerformanceReviewVm by viewModels()

    /**
     * Returns the same fragment-scoped instance as viewModel, so the base class and this dialog
     * work on one view model.
     */
    public override fun createViewModel(): ViewLastPerformanceReviewVm = viewModel

    /**
     * Scoped to the activity, so events raised by the overall ratings dialog reach this dialog.
     */
    private val overAllSharedVm by activityViewModels<OverAllSharedVm>()

    override val layoutRes = R.layout.view_last_performance_review_dialog

    override val shouldShowCloseButton = false

    /**
     * Passed to KpiMainAdapter; each KPI action either opens another dialog or opens an uploaded
     * file.
     */
    val kpiItemListener = object : OnItemClickListener<KPIItemAction> {
        override fun onItemClick(item: KPIItemAction) {
            when (item) {
                is KPIItemAction.CheckInHistoryAction -> {
                    // The employee id comes from the first rating detail. With a null item the
                    // request becomes review id 0, employee id 0 and an empty KPI name.
                    navController.navigate(
                        R.id.dialog_nav_graph,
                        EmptyDialogFragmentArgs.Builder(
                            DialogUiDataModel(
                                dialogType = DialogType.CHECK_IN_HISTORY,
                                checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                    performaceReviewId = item.item?.employeeReviewId ?: DEFAULT_VALUE,
                                    employeeId = item.item?.reviewKraKpiRatingDetails?.firstOrNull()?.reviewUserEmployeeId
                                        ?: DEFAULT_VALUE,
                                    keyPerformanceName = item.item?.kpiName.orEmpty()
                                )
                            )
                        ).build().toBundle()
                    )
                }
                is KPIItemAction.InitiateDetailAction -> {
                    // Builds the same request as the check-in history branch; only the dialog type
                    // differs.
                    navController.navigate(
                        R.id.dialog_nav_graph,
                        EmptyDialogFragmentArgs.Builder(
                            DialogUiDataModel(
                                dialogType = DialogType.INITIATIVE_DETAILS,
                                checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                    performaceReviewId = item.item?.employeeReviewId ?: DEFAULT_VALUE,
                                    employeeId = item.item?.reviewKraKpiRatingDetails?.firstOrNull()?.reviewUserEmployeeId
                                        ?: DEFAULT_VALUE,
                                    keyPerformanceName = item.item?.kpiName.orEmpty()
                                )
                            )
                        ).build().toBundle()
                    )
                }
                is KPIItemAction.OpenImageDialogAction -> {
                    // Null or empty file names are ignored, so nothing is stored or opened for
                    // them.
                    if (item.uploadedFile.orEmpty().length > 0) {
                        // The file name is written into comments before the view model is asked to
                        // open it.
                        viewModel.comments.asMutable().value = item.uploadedFile
                        viewModel.openUploadedFile(item.uploadedFile.orEmpty())
                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        // Loading is keyed by the last review request id and the current level employee id from
        // the navigation arguments.
        viewModel.init(args.lastReviewRequestId, args.currentLevelReviewDetailEmployeeId)
        observeDialogs(viewModel)
        // Both tabs get the same custom layout. The cast expects that layout's root to be a
        // TextView, and a missing tab is skipped by the safe call.
        inflate(R.layout.item_custom_tab)?.let {
            binding.tabLayout.getTabAt(0)?.customView = it as TextView
        }
        inflate(R.layout.item_custom_tab)?.let {
            binding.tabLayout.getTabAt(1)?.customView = it as TextView
        }
        binding.actionButton.setSafeOnClickListener {
            // Before review data has loaded, this sends an empty rating list, empty review
            // periods, a null employee and feedback id -1.
            navController.navigate(
                R.id.dialog_nav_graph,
                EmptyDialogFragmentArgs.Builder(
                    DialogUiDataModel(
                        dialogType = DialogType.OVER_ALL_RATINGS,
                        ratingList = viewModel.lastReviewData.value?.ratingDetails?.levelWiseReviewDetails
                            ?: listOf(),
                        reviewPeriodItems = viewModel.lastReviewData.value?.reviewPeriods.orEmpty(),
                        employee = viewModel.lastReviewData.value?.currentEmployee,
                        feedbackId = viewModel.lastReviewData.value?.ratingDetails?.currentLevelReviewDetails?.feedbackId
                            ?: -1
                    )
                ).build().toBundle()
            )
        }
        // Each of the four observations passes this dialog with its own index, from 0 to 3.
        overAllSharedVm.sharedEvents.observe(
            viewLifecycleOwner,
            LastPerformanceReviewObserver(this, 0)
        )
        viewModel.selectedTab.observe(
            viewLifecycleOwner,
            LastPerformanceReviewObserver(this, 1)
        )
        binding.container.setSafeOnClickListener {
            // Flips the expanded flag. The non-null assertion expects expanded to already hold a
            // value.
            viewModel.expanded.value = !viewModel.expanded.value!!
        }
        viewModel.lastReviewData.observe(
            viewLifecycleOwner,
            LastPerformanceReviewObserver(this, 2)
        )
        // Tapping the divider closes the dialog.
        binding.divider.setOnClickListener {
            dismiss()
        }
        // The adapter reads lastReviewData as it is at inflation. If data has not arrived yet, it
        // starts with empty label titles and a null employee.
        binding.goalsList.adapter = KpiMainAdapter(
            viewModel.lastReviewData.value?.labelTitles ?: LabelTitles(listOf()),
            true,
            viewModel.lastReviewData.value?.currentEmployee,
            kpiItemListener
        )
        viewModel.uploadedFilePath.observe(
            viewLifecycleOwner,
            LastPerformanceReviewObserver(this, 3)
        )
        // Like the KPI adapter, this gets whatever employee is loaded at inflation, which may be
        // null.
        binding.ratingsList.adapter = CompetencyFeedBackLastPRAdapter(
            employee = viewModel.lastReviewData.value?.currentEmployee
        )
    }

}
