/*
 * Shows a review's per-level rating rows and its review periods, both taken from the navigation
 * arguments and put into the fragment's view model, which the binding reads. Row taps arrive as
 * OverallRatingItemAction values and either open a file or navigate to the feedback or details
 * dialog. Picking a period through the filter sets periodSelected. The dialog then posts the
 * chosen review id as a one-shot event on the activity-scoped OverAllSharedVm and closes, so the
 * opening screen can react after this dialog is gone.
 */
package com.ellavia.dialog.overall_ratings

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentWelraRioBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The overall ratings of a review, one row per level: a row opens its attachment, its reviewer's
 * feedback or its increment details; the filter picks one of the review periods.
 */
@AndroidEntryPoint
class WelraRioDialog : Hilt_WelraRioDialog<FragmentWelraRioBinding, OverAlRatingslVm>() {

    override val layoutRes = R.layout.fragment_overall_ratings

    override val useFullScreenLayout = false

    /**
     * Scoped to this dialog, while sharedViewModel lives as long as the activity and so outlives
     * the dismiss.
     */
    private val viewModel: OverAlRatingslVm by viewModels()
    private val args: WelraRioDialogArgs by navArgs()
    private val sharedViewModel: OverAllSharedVm by activityViewModels()

    /**
     * Hands the base class the same instance that the binding and the observers below use.
     */
    override fun createViewModel() = viewModel

    /**
     * The feedback route carries the screen's feedbackId with the row's level and review id; the
     * details route carries the whole row.
     */
    private val itemClickListener = OnItemClickListener<OverallRatingItemAction> { action ->
        when (action) {
            is OverallRatingItemAction.UploadAttachmentAction -> viewModel.openUploadedFile(action.item.fileName)
            is OverallRatingItemAction.ViewFeedbackAction -> navController.safeNavigate(
                `WelraRioDialogDirections$ActionToPerformanceFeedbackDialog`(
                    args.feedbackId, action.item.levelNumber, action.item.employeeReviewId, null
                )
            )
            is OverallRatingItemAction.ViewDetailsAction -> navController.safeNavigate(
                `WelraRioDialogDirections$ActionWelraRioDialogToWelraRioDetailsDialog`(
                    action.item, args.lastReviewRequestId, null
                )
            )
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        // Without goalFieldIndividual the list gets no adapter and shows no rows.
        args.goalFieldIndividual?.let { goalField ->
            binding.rvRatings.adapter = OverAllRatingAdapter(itemClickListener, args.employee, args.feedbackId != -1, goalField)
        }
        viewModel.reviewPeriods.value = args.reviewPeriodItems.toList()
        viewModel.levelWiseReviewDetails.value = args.ratingList.toList()

        binding.btnCancel.setSafeOnClickListener { dismiss() }
        binding.filter.setSafeOnClickListener {
            // The picker opens on the period at selectedPeriodIndex; with no periods it shows an
            // empty list.
            viewModel.showDialog(
                DialogConfig.SearchableDialog(
                    title = com.ellavia.domain.R.string.filters,
                    selectedPos = viewModel.selectedPeriodIndex,
                    list = viewModel.reviewPeriods.value?.map { it.reviewCyclePeriod } ?: listOf(),
                    selectionCallback = ReviewPeriodSelection(viewModel)
                )
            )
        }
        // A picked period's review goes to the screen that opened the ratings, and the dialog closes.
        viewModel.periodSelected.observe(viewLifecycleOwner) { picked ->
            if (picked) {
                // A null review id still closes the dialog but posts nothing.
                viewModel.selectedEmployeeReviewId.value?.let { sharedViewModel.sharedEvents.value = OverAllSharedVm.SharedEvent(it) }
                dismiss()
            }
        }
        // Only a non-empty path is opened; null or empty values are ignored.
        viewModel.fileVirtualPath.observe(viewLifecycleOwner) { path ->
            if (!path.isNullOrEmpty()) openUrl(path)
        }
    }
}
