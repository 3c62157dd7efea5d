/*
 * Shows a dialog for continuous feedback on an employee: it collects an employee, a rating, a
 * comment and an optional attachment, then submits through ContinuousFeedbackVm. All three view
 * models are scoped to the activity, so the form, the employee search and the media picker share
 * state with the screens the dialog opens. onViewInflated clears that shared state first, and only
 * then wires the UI and observers. Employee choices come back through EmpSearchSharedViewModel and
 * are passed to the previous back stack entry. Picked files pass a size and extension check before
 * they become the attachment.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtensionNew
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import app.tasks.observers.ContinuousFeedbackObserver
import com.ellavia.tasks.databinding.ContinuousFeedbackPmsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContinuousFeedbackDialog :
    Hilt_ContinuousFeedbackDialog<ContinuousFeedbackPmsBinding, ContinuousFeedbackVm>(),
    MediaSelectionListener {

    override val layoutRes: Int
        get() = R.layout.continuous_feedback_pms

    /**
     * Activity-scoped, so values left by an earlier showing of this dialog are still here until
     * onViewInflated resets them.
     */
    private val viewModel: ContinuousFeedbackVm by activityViewModels()

    public override fun createViewModel() = viewModel

    override val isCancelableOnTouch: Boolean
        get() = true
    val mediaViewModel by activityViewModels<MediaVm>()

    private val empSearchViewModel by activityViewModels<EmpSearchSharedViewModel>()

    companion object {
        const val defaultCode = 0
        const val EMP_ID = "empId"
        const val EMP_NAME = "empName"
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        // Reset the form state before showing the dialog
        viewModel.apply {
            fetchCurrentUser()
            employeeNameLiveData.value = ""
            commentLiveData.value = ""
            kpiNameLiveData.value = ""
            feedbackLiveData.value = ""
            ratingLiveData.asMutable().value = ""
            attachmentFile = null
            // -1 marks that no employee is selected, and onQueryChange uses the same marker.
            selectedEmployeeIdLiveData.asMutable().value = -1
        }
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        // The submit button gets another handler later in setupObservers and in onRatingsChange.
        binding.submitButton.setSafeOnClickListener {
            dismiss()

        }

        // Emptying the query makes onQueryChange clear any employee left from an earlier search.
        empSearchViewModel.searchQueryLiveData.value = ""
        viewModel.attachmentVisibleLiveData.value = false
    }

    private fun setupObservers() {
        empSearchViewModel.selectedEmployeeLiveData.observe(viewLifecycleOwner, ::onEmployeeSelected)
        empSearchViewModel.selectedEmployeeLiveData.observe(viewLifecycleOwner, ContinuousFeedbackObserver(this, 0))
        empSearchViewModel.searchQueryLiveData.observe(viewLifecycleOwner, ::onQueryChange)
        binding.employeeField.editText.setSafeOnClickListener { onEmpClick() }
        viewModel.ratingLiveData.observe(viewLifecycleOwner, ::onRatingsChange)
        binding.attachmentField.editText.setSafeOnClickListener {
            mediaViewModel.isLoading.value = true
            showImageOptions()
        }
        binding.linkField.editText.setSafeOnClickListener {
            viewModel.showKpiTypes()
        }
        // No-op observer
        viewModel.attachmentVisibleLiveData.observe(viewLifecycleOwner) { }
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner, ::dismissDialog)

        // With a non-empty feedback value, submit runs only when an attachment file is set. An
        // empty value sends two empty strings to submitFeedback instead.
        binding.submitButton.setSafeOnClickListener {
            val currentViewModel = viewModel
            currentViewModel.feedbackLiveData.value.orEmpty().let { comment ->
                if (comment.isNotEmpty()) {
                    currentViewModel.attachmentFile?.also { file ->
                        currentViewModel.viewModelScope.launch {
                            currentViewModel.submit()
                        }
                    }
                }
                else {
                    currentViewModel.submitFeedback("", "")
                }
            }
        }
        // The cast fails at runtime if imageSelected emits something other than a Media.
        mediaViewModel.imageSelected.observe(viewLifecycleOwner) { media ->
            onMediaSelected(media as Media)
        }

        viewModel.commentLiveData.observe(viewLifecycleOwner, ::onCommentedChanged)

        observeDialogs(viewModel)
    }

    private fun onEmployeeSelected(
        employee: com.ellavia.domain.model.tasks.Employee?,
    ) {
        // Passes the choice to the screen below this dialog. A null employee writes 0 under EMP_ID
        // and "" under EMP_NAME, and nothing is written when there is no previous entry.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            EMP_ID,
            employee?.employeeId ?: defaultCode
        )
        navController.previousBackStackEntry?.savedStateHandle?.set(
            EMP_NAME,
            employee?.employeeName.orEmpty()
        )
    }


    private fun onQueryChange(
        query: String?,
    ) {
        // A null or empty query resets the id to -1 and clears the field. It then nulls the
        // selected employee, which runs onEmployeeSelected with null and writes 0 and "".
        if (query.orEmpty().isEmpty()) {
            viewModel.selectedEmployeeIdLiveData.asMutable().value = -1
            binding.employeeField.editText.text?.clear()
            empSearchViewModel.selectedEmployeeLiveData.value = null
        }
    }

    private fun onEmpClick() {
        navController.safeNavigate(
            PmsOneOnOneDialogDirections.actionPmsEmpSearchDialog(isInitiative = false)
        )
    }


    private fun onRatingsChange(
        ratings: String?,
    ) {
        // A null or empty rating leaves the current submit handler unchanged. Any non-empty rating
        // installs one that clears the attachment text and feedback value and then sends the
        // rating and comment.
        if (!ratings.isNullOrEmpty()) {
            binding.submitButton.setSafeOnClickListener {
                binding.attachmentField.editText.text?.clear()
                viewModel.feedbackLiveData.value = ""
                viewModel.submitFeedback(
                    viewModel.ratingLiveData.value.orEmpty(),
                    viewModel.commentLiveData.value.orEmpty()
                )
            }
        }
    }

    private fun onCommentedChanged(comment: String?) {
        // A blank comment such as "  " disables submit, and any visible character enables it.
        binding.submitButton.isEnabled = !comment.isNullOrBlank()
    }

    override fun onMediaSelected(media: Media) {
        // The value returned by sizeValue is compared against this limit. A result of 6.2 reports
        // max_file_size, and 5.0 passes.
        val maxFileMb = 5.0
        viewModel.apply {
            if (media.file.sizeValue() > maxFileMb) {
                postValidationError(
                    com.ellavia.domain.R.string.max_file_size,
                    "3"
                )
            } else if (!media.file.validExtensionNew()) {
                postValidationError(
                    com.ellavia.domain.R.string.file_allowed_new,
                    "3"
                )
            } else {
                // On success the file name is shown in the feedback field and the file is kept for
                // submit.
                feedbackLiveData.value = media.file.name
                attachmentFile = media.file
            }
        }
    }

    /**
     * Called for each submitSuccessEvent emission, and the Unit value is ignored.
     */
    private fun dismissDialog(unit: Unit?) {
        dismiss()
    }
}
