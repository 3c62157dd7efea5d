/*
 * Runs the final-review dialog: it seeds FinalReviewVm from the navigation arguments, attaches two
 * list adapters whose row actions edit the view model's training and increment-amount lists, and
 * routes clicks and LiveData changes to view-model calls. onViewInflated sets the starting values
 * and then calls init, and it registers observers that recompute the training and increment flags
 * whenever the related choices change. A picked file reaches onMediaSelected through
 * mediaVm.imageSelected. onMediaSelected either posts a size error or passes the file to
 * updateDocument. Before the picker opens, selectedIncrementItem is set to the tapped increment
 * row, or to null when the general document area was tapped.
 */
package com.ellavia.performancereview.finalreview

import androidx.fragment.app.activityViewModels
import com.ellavia.performancereview.databinding.FragmentFinalReviewDialogBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.performancereview.OtherReviewItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.performancereview.PerformanceReviewSharedViewModel
import com.ellavia.performancereview.model.IncrementAmountDetailsItem
import com.ellavia.performancereview.model.IncrementAmountItemAction
import com.ellavia.performancereview.model.TrainingItem
import com.ellavia.performancereview.model.TrainingItemAction
import dagger.hilt.android.AndroidEntryPoint
import observer.finalreview.FinalReviewObserver

@AndroidEntryPoint
class FinalReviewDialog : Hilt_FinalReviewDialog<FragmentFinalReviewDialogBinding, FinalReviewVm>(), MediaSelectionListener {

    /**
     * This instance is scoped to the fragment, and createViewModel returns it, so every
     * createViewModel() call in this class works on this same object.
     */
    private val finalReviewVm by viewModels<FinalReviewVm>()
    /**
     * This is scoped to the activity, so other screens in the same activity can read and write the
     * same instance.
     */
    val performanceReviewSharedViewModel by activityViewModels<PerformanceReviewSharedViewModel>()
    private val args by navArgs<FinalReviewDialogArgs>()
    /**
     * This is scoped to the activity, so the picker result is delivered through this shared
     * instance and observed below.
     */
    val mediaVm by activityViewModels<MediaVm>()

    private val trainingListener = OnItemClickListener<TrainingItemAction> { action ->
        when (action) {
            is TrainingItemAction.AddTraining -> {
                with(createViewModel()) {
                    // A null list counts as empty, so the first add gives a one-item list.
                    val items = trainingItems.value ?: emptyList()
                    // At most three trainings can be added
                    if (items.count() < 3) {
                        // A new list is built and set instead of changing the current one in
                        // place. For example, with two rows the third is added, and any later tap
                        // is ignored because the count is already three.
                        trainingItems.asMutable().setValue(
                            items.toMutableList().apply { add(TrainingItem()) }
                        )
                        updateTrainingFlags()
                    }
                }
            }

            is TrainingItemAction.RemoveTraining -> {
                with(createViewModel()) {
                    trainingItems.asMutable().setValue(
                        (trainingItems.value ?: emptyList()).filter {
                            // Removal is by id, so every row sharing that id is dropped.
                            it.id != action.trainingItem.id
                        }
                    )
                    // The flags are recomputed after every list change, on removal as well as on
                    // add.
                    updateTrainingFlags()
                }
            }

            is TrainingItemAction.ShowTrainingTags -> {
                createViewModel().apply {
                    // The search text starts empty and the tapped row is passed, so the chosen
                    // tags can be tied to that row.
                    showTrainingList("", action.trainingItem)
                }
            }
        }
    }

    private val incrementDetailsListener = OnItemClickListener<IncrementAmountItemAction> { action ->
        when (action) {
            is IncrementAmountItemAction.AddIncrementAmountItem -> {
                with(createViewModel()) {
                    // As with trainings, a null list counts as empty. A list that already has five
                    // rows ignores further taps.
                    val items = incrementAmountItems.value ?: emptyList()
                    // At most five increment amounts can be added
                    if (items.count() < 5) {
                        incrementAmountItems.asMutable().setValue(
                            items.toMutableList().apply { add(IncrementAmountDetailsItem()) }
                        )
                        updateIncrementAmountFlags()
                    }
                }
            }

            is IncrementAmountItemAction.RemoveIncrementAmountItem -> {
                with(createViewModel()) {
                    incrementAmountItems.asMutable().setValue(
                        (incrementAmountItems.value ?: emptyList()).filter {
                            // Removal compares ids, so every row that shares the tapped row's id
                            // is dropped.
                            it.id != action.incrementAmountDetailsItem.id
                        }
                    )
                    updateIncrementAmountFlags()
                }
            }

            is IncrementAmountItemAction.ShowPayComponents -> {
                createViewModel().apply {
                    showPayComponentOption(action.incrementAmountDetailsItem)
                }
            }

            is IncrementAmountItemAction.AddIncrementAmountAttachment -> {
                createViewModel().apply {
                    // The row is stored before the picker opens, so the view model knows which
                    // increment row the next picked file belongs to.
                    selectedIncrementItem = action.incrementAmountDetailsItem
                }
                addDocument()
            }
        }
    }

    override val layoutRes: Int = com.ellavia.android.R.layout.fragment_final_review_dialog

    /**
     * Returns the single fragment-scoped instance instead of creating a new one.
     */
    public override fun createViewModel() = finalReviewVm

    // Opens the picker; the chosen file comes back through onMediaSelected
    private fun addDocument() = mediaVm.pickImage(2, this)

    override fun onViewInflated() {
        title = getString(R.string.final_review)
        binding.setFinalReviewVm(createViewModel())

        mediaVm.isLoading.setValue(true)

        binding.dataLoadingLayout.configure(com.ellavia.android.R.layout.shimmer_request_detail)
        binding.listOne.adapter = TrainingItemAdapter(trainingListener, viewLifecycleOwner)
        binding.listTwo.adapter =
            IncrementAmountItemAdapter(incrementDetailsListener, viewLifecycleOwner)

        with(createViewModel()) {
            val navData = args
            val yes = getString(R.string.yes)
            val no = getString(R.string.no)
            val goalFieldIndividual = navData.goalFieldIndividual

            // Every field is set before init(yes) runs, so init sees the values taken from the
            // arguments.
            transactionId = navData.transactionId
            goalField.setValue(goalFieldIndividual)
            isDesignationAllowed.asMutable().setValue(navData.isDesignationAllowed)
            isTrainingAllowed.asMutable().setValue(navData.isTrainingAllowed)
            isPromotionAllowed.asMutable().setValue(navData.isPromotionAllowed)
            emptyValue = yes
            // Editing is enabled exactly when the overall comment field is marked mandatory.
            isEditable.asMutable().setValue(goalFieldIndividual.overallCommentFields.isMandatory)

            // These four choices start as the "no" string. Because LiveData gives its current
            // value to observers registered later, the incrementType observer first runs with
            // "no", which clears incrementPayAmount and leaves incrementOptions empty.
            trainingName.setValue(no)
            promotionDesignation.setValue(no)
            incrementType.setValue(no)
            payComponent.setValue(no)

            init(yes)
        }

        binding.tvSelectDesignationValue.setSafeOnClickListener {
            createViewModel().showDesignationOption()
        }

        binding.documentLy.setSafeOnClickListener {
            // A null goal field or null attachment fields counts as not editable, so the tap does
            // nothing.
            val add = createViewModel().goalField.value
                ?.attachmentFields?.isEditable == true
            if (add) {
                // Null marks the next picked file as the general document rather than one tied to
                // an increment row.
                createViewModel().selectedIncrementItem = null
                addDocument()
            }
        }

        createViewModel().liveDataOverallRating.observe(viewLifecycleOwner) {
            // Any change to the overall rating re-evaluates every binding expression in the
            // layout.
            binding.invalidateAll()
        }

        createViewModel().loading.observe(viewLifecycleOwner) { isEnable ->
            if (isEnable)
                // The shimmer layout configured above is shown while loading is true and hidden
                // when it is false.
                binding.dataLoadingLayout.veil()
            else
                binding.dataLoadingLayout.unVeil()
        }

        binding.viewOthersView.setSafeOnClickListener {
            // Pair every other reviewer with their own trainings and promotion
            navController.safeNavigate(
                FinalReviewDialogDirections.actionToOtherReviewFragment(
                    createViewModel().levelWiseReviewDetails.value.orEmpty().map {
                        // Trainings are matched on both employeeReviewId and reviewUserEmployeeId,
                        // so one reviewer can have several trainings. Only the first matching
                        // promotion is used, or null if none matches.
                        OtherReviewItem(
                            it,
                            createViewModel().trainingDetails.filter { data ->
                                data.employeeReviewId == it.employeeReviewId &&
                                        data.reviewUserEmployeeId == it.reviewUserEmployeeId
                            },
                            createViewModel().promotionDetails.firstOrNull { data ->
                                data.employeeReviewId == it.employeeReviewId &&
                                        data.reviewUserEmployeeId == it.reviewUserEmployeeId
                            }
                        )
                    }.toTypedArray()
                )
            )
        }

        binding.submitBtn.setSafeOnClickListener {
            // The average rating from the arguments is converted to Double, and the feedback array
            // is passed as a list.
            createViewModel().submitReview(
                args.systemFeedbackAverageRating.toDouble(),
                args.feedbackDetails.toList()
            )
        }

        binding.previousBtn.setSafeOnClickListener {
            dismiss()
        }

        createViewModel().trainingName.observe(viewLifecycleOwner) {
            createViewModel().updateTrainingFlags()
        }

        createViewModel().promotionDesignation.observe(viewLifecycleOwner) {
            // Any value other than the "yes" string clears the designation, including the starting
            // "no".
            if (it != getString(R.string.yes)) {
                createViewModel().designation.asMutable().setValue("")
            }
        }

        createViewModel().incrementType.observe(viewLifecycleOwner) {
            val list = when (it) {
                // Choosing "yes" offers two options: percentage and amount.
                getString(R.string.yes) -> listOf(
                    getString(R.string.percentage),
                    getString(R.string.amount)
                )
                else -> {
                    createViewModel().apply {
                        incrementPayAmount.setValue("")
                    }
                    listOf()
                }
            }
            // The flags are recomputed before the new option list is set.
            createViewModel().updateIncrementAmountFlags()
            createViewModel().incrementOptions.asMutable().setValue(
                list
            )
        }

        createViewModel().payComponent.observe(viewLifecycleOwner) {
            createViewModel().updateIncrementAmountFlags()
        }

        mediaVm.imageSelected.observe(viewLifecycleOwner) {
            (it as? Media)?.let(::onMediaSelected)
        }

        // This lets the view model open the picker itself, using whatever selectedIncrementItem
        // currently holds.
        createViewModel().openDocumentPicker.observe(viewLifecycleOwner) {
            addDocument()
        }

        createViewModel().overrideRating.observe(viewLifecycleOwner, FinalReviewObserver(this, 0))
        createViewModel().submitted.observe(viewLifecycleOwner, FinalReviewObserver(this, 7))

        observeDialogs(createViewModel())
    }

    override fun onMediaSelected(media: Media) {
        createViewModel().apply {
            when {
                // Files whose sizeValue() is above 5.0 are rejected. A file of exactly 5.0 is
                // accepted and passed to updateDocument.
                media.file.sizeValue() > 5.0 -> {
                    postValidationError(R.string.max_file_size_error, "3")
                }
                else -> {
                    updateDocument(media)
                }
            }
        }
    }
}
