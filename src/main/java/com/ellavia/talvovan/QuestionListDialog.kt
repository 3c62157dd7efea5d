/*
 * Shows a non-cancelable dialog of checkable suggested questions. On first inflate it seeds the
 * list from a string array. Row clicks replace the view model's list with one item toggled. The
 * use button then hands the selected questions to the activity-scoped shared view model and closes
 * the dialog. With more than ten questions selected, it posts a validation error and stays open.
 */
package com.ellavia.talvovan

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.talvovan.databinding.ViewDialogSuggestedQuesBinding
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class QuestionListDialog :
    Hilt_QuestionListDialog<ViewDialogSuggestedQuesBinding, QuestionListVm>() {

    override val layoutRes: Int get() = com.ellavia.android.R.layout.view_dialog_suggested_ques

    private val questionListVm by viewModels<QuestionListVm>()
    private val viewModel get() = questionListVm

    override fun createViewModel(): QuestionListVm {
        return questionListVm
    }

    override fun onViewInflated() {
        // Back presses and outside taps cannot close the dialog, so the shown code closes it only
        // after a successful use click.
        isCancelable = false
        binding.viewModel = viewModel
        binding.questionList.adapter = SuggestedQuestionListAdapter(listener)
        // Seeding only an empty list keeps the selections held in the fragment-scoped view model
        // when the view is inflated again.
        if (viewModel.items.value.isNullOrEmpty()) {
            viewModel.items.asMutable().setValue(
                resources.getStringArray(com.ellavia.domain.R.array.suggested_ques).asList()
                    .map { SuggestedQuestionItem(it, false) }
            )
        }
        binding.hobUse.setSafeOnClickListener {
            // Ten selected questions pass and eleven fail.
            if (viewModel.getSelectedItems().size > 10) {
                viewModel.postDefaultValidationError(com.ellavia.domain.R.string.max_file_msg)
            } else {
                // The shared view model receives copies with selected reset to false, so the host
                // gets plain questions.
                sharedViewModel.value.jobSelectionEvent.asMutable()
                    .setValue(viewModel.getSelectedItems())
                dismiss()
            }
        }
    }

    /**
     * The delegate is resolved on first access to value, which in the shown code happens only on a
     * use click.
     */
    private val sharedViewModel = activityViewModels<TalvoVanSharedViewModel>()

    private val listener = object : OnItemClickListener<QuestionAction> {
        override fun onItemClick(t: QuestionAction) {
            if (t is QuestionAction.CheckAction) {
                val item = viewModel.items.value.orEmpty().map {
                    // The new state comes from the clicked item, so every row with the same
                    // question text gets that same value.
                    val isSelected = t.item.selected.not()
                    if (it.question == t.item.question) {
                        it.copy(selected = isSelected)
                    } else it
                }
                viewModel.items.asMutable().setValue(item)
                // The flag is recomputed from the updated list, so it turns false again once the
                // last check is cleared.
                viewModel.hasCheckedItem.setValue(viewModel.items.value.orEmpty().any { it.selected })
            }
        }
    }
}
