/*
 * Shows interview feedback from other interviewers in a list, using a bottom-sheet dialog theme
 * and a title set in onCreate. Once the view is inflated, it binds one shared view model, resets
 * it, initializes it from the navigation arguments, and dismisses itself when the view model sends
 * a single or reject event. List clicks come back through the listener, which either asks the view
 * model to load data, flips an item's expanded state in the view model's LiveData, or opens an
 * attachment URL.
 */
package com.ellavia.feedback.interview

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.feedback.databinding.OtherFeedbackFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherFeedbackFragment :
    Hilt_OtherFeedbackFragment<OtherFeedbackFragmentBinding, OtherFeedbackVm>() {

    private val viewModelLazy = this.viewModels<OtherFeedbackVm>()
    private val argsLazy = this.navArgs<OtherFeedbackFragmentArgs>()

    override val layoutRes: Int
        get() = R.layout.other_feedback_fragment

    /**
     * Every call returns the same lazily created instance, so the several calls in this class all
     * act on one view model.
     */
    override fun createViewModel(): OtherFeedbackVm = viewModelLazy.value

    override fun onViewInflated() {
        binding.viewModel = createViewModel()
        observeDialogs(createViewModel())
        binding.interviewList.adapter = InterviewFeedbackOtherAdapter(listener, viewLifecycleOwner)
        binding.details.configure(R.layout.shimmer_inbox_list_item)
        createViewModel()
            .apply {
                reset()
                init(
                    argsLazy.value.taskItem,
                    argsLazy.value.candidateId,
                    argsLazy.value.requestId
                )
                // Both event streams end the same way and dismiss the fragment.
                singleEvents.observe(viewLifecycleOwner) {
                    dismiss()
                }
                rejectEvents.observe(viewLifecycleOwner) {
                    dismiss()
                }
            }
    }

    /**
     * The property is initialized when the fragment is constructed, so it is already set when
     * onViewInflated passes it to the adapter.
     */
    private val listener = OnItemClickListener<InterviewFeedbackItemAction> { item ->
        val actionItem = item as InterviewFeedbackItemAction
        when {
            actionItem is InterviewFeedbackItemAction.ClickType -> {
                val viewModel =
                    createViewModel()
                // If the item has no Q&A entries, the view model is called with the first
                // interviewer, or null if that list is null or empty. Otherwise only the local
                // expanded state changes.
                if (actionItem.item.qaList.isEmpty()) {
                    viewModel.callApi(
                        actionItem.item.interviewersList?.firstOrNull(),
                        actionItem.item,
                        true
                    )
                } else {
                    if (!(viewModel.feedbackOthersLive.value ?: mutableListOf()).isNullOrEmpty()) {
                        // Toggle the expanded state of the clicked interview only
                        val updateList = mutableListOf<InterviewFeedbackOther>()
                        // Builds a new list and copies only the matching entry. For example, with
                        // interview ids 1, 2 and 3 and a click on 2, only entry 2 has closeOpen
                        // flipped, and assigning the new list notifies observers.
                        viewModel.feedbackOthersLive.asMutable().value?.forEach {
                            if (actionItem.item.interviewId == it.interviewId)
                                updateList.add(it.copy(closeOpen = !it.closeOpen))
                            else
                                updateList.add(it)
                        }
                        viewModel.feedbackOthersLive.asMutable().value = updateList
                    }
                }

            }
            actionItem is InterviewFeedbackItemAction.ClickEmp -> {
                // Clicking the interviewer whose employeeCode already matches the item does
                // nothing. A null interviewer always triggers the call.
                if (actionItem.interviewer?.employeeCode != actionItem.item.employeeCode)
                    createViewModel().callApi(
                        actionItem.interviewer,
                        actionItem.item,
                        true
                    )
            }
            actionItem is InterviewFeedbackItemAction.OpenAttachment -> {
                // The URL comes from virtualAttachedFilePath, but the check is only on
                // attachedFileName.
                if (actionItem.item.attachedFileName.isNotEmpty())
                    openUrl(actionItem.item.virtualAttachedFilePath)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(com.ellavia.domain.R.string.feedback)
        // ZERO is the style argument, and the custom theme supplies the look of the bottom sheet.
        setStyle(ZERO, R.style.CustomBottomSheetDialogTheme)
    }
}
