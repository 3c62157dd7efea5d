/*
 * Shows a dialog that cannot be dismissed by back press or outside taps, in which the user types a
 * question. Each text change reruns the view model's validation. Pressing add sends the text to
 * the activity-scoped shared view model as a one-item suggested-question list, then closes the
 * dialog.
 */
package com.ellavia.talvovan

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.databinding.ViewDialogAddQuestionBinding
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddQuestionFragment :
    Hilt_AddQuestionFragment<ViewDialogAddQuestionBinding, BaseVm>() {

    companion object {
        const val DEFAULT_CODE2 = 0
    }

    private val viewModel by viewModels<AddQuestionVm>()
    private val sharedViewModel by activityViewModels<TalvoVanSharedViewModel>()

    override val layoutRes: Int get() = R.layout.view_dialog_add_question

    override fun createViewModel(): BaseVm {
        return viewModel
    }

    override fun onViewInflated() {
        isCancelable = false
        title = getString(com.ellavia.domain.R.string.add_question)
        binding.viewModel = viewModel
        // The empty initial value is delivered once when observation starts, and validation then
        // leaves errorResId at -1, so no error shows before typing.
        viewModel.commentText.observe(viewLifecycleOwner, Observer<String> {
            viewModel.validateComment()
        })
        binding.add.setSafeOnClickListener {
            // A null comment is sent as an empty string; the item's flag is always false here.
            sharedViewModel.jobSelectionEvent.asMutable().value =
                listOf(SuggestedQuestionItem(viewModel.commentText.value.orEmpty(), false))
            dismiss()
        }
        binding.cancel.setSafeOnClickListener {
            dismiss()
        }
    }
}
