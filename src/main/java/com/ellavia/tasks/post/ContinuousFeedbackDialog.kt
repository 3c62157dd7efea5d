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
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.tasks.databinding.ContinuousFeedbackPmsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContinuousFeedbackDialog :
    BaseDialogFragment<ContinuousFeedbackPmsBinding, ContinuousFeedbackVm>(),
    MediaSelectionListener {

    override val layoutRes: Int
        get() = R.layout.continuous_feedback_pms

    /**
     * Activity-scoped, so values survive between openings of this dialog; onViewInflated resets
     * them each time.
     */
    override val viewModel: ContinuousFeedbackVm by activityViewModels()

    override val dismissOnOutside: Boolean
        get() = true
    private val mediaViewModel by activityViewModels<MediaVm>()

    private val empSearchViewModel by activityViewModels<EmpSearchSharedViewModel>()

    companion object {
        const val defaultCode = 0
    }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        // Reset the form state before showing the dialog
        viewModel.apply {
            fetchCurrentUser()
            employeeNameLiveData.k("")
            commentLiveData.k("")
            kpiNameLiveData.k("")
            feedbackLiveData.k("")
            attachmentFile = null
            // -1 marks that no employee is selected.
            selectedEmployeeIdLiveData.asMutable().k(-1)
        }
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        binding.btnSave.setSafeOnClickListener {
            dismiss()

        }

        // This runs before setupObservers, so the observer attached later receives this empty
        // query and clears any earlier employee selection.
        empSearchViewModel.searchQueryLiveData.k("")
        viewModel.attachmentVisibleLiveData.k(false)
    }

    private fun setupObservers() {
        empSearchViewModel.selectedEmployeeLiveData.observe(viewLifecycleOwner, ::onEmployeeSelected)
        empSearchViewModel.searchQueryLiveData.observe(viewLifecycleOwner, ::onQueryChange)
        binding.employeeField.button.setSafeOnClickListener { onEmpClick() }
        viewModel.ratingLiveData.observe(viewLifecycleOwner, ::onRatingsChange)
        binding.attachmentField.button.setSafeOnClickListener {
            mediaViewModel.isLoading.k(true)
            showImageOptions()
        }
        binding.linkField.button.setSafeOnClickListener {
            viewModel.showKpiTypes()
        }
        // No-op observer
        viewModel.attachmentVisibleLiveData.observe(viewLifecycleOwner) { }
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner, ::dismissDialog)

        binding.btnSave.setSafeOnClickListener {
            val currentViewModel = viewModel
            // feedbackLiveData holds the picked attachment's file name (see onMediaSelected), so
            // non-empty text means an attachment is waiting to be submitted.
            currentViewModel.feedbackLiveData.value.orEmpty().let { comment ->
                if (comment.isNotEmpty()) {
                    currentViewModel.attachmentFile?.also { file ->
                        currentViewModel.viewModelScope.launch {
                            currentViewModel.submit(
                                file
                            )
                        }
                    }
                }
                else {
                    currentViewModel.submitFeedback("", "")
                }
            }
        }
        mediaViewModel.imageSelected.observe(viewLifecycleOwner) { media ->
            onMediaSelected(media)
        }

        viewModel.commentLiveData.observe(viewLifecycleOwner, ::onCommentedChanged)

        observeDialogs(viewModel)
    }

    private fun onEmployeeSelected(
        employee: com.ellavia.domain.models.genericmodel.Employee?,
    ) {
        // Results go to the previous back stack entry; a null employee is written as id 0 and an
        // empty name.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            EMP_ID,
            employee?.id ?: defaultCode
        )
        navController.previousBackStackEntry?.savedStateHandle?.set(
            EMP_NAME,
            employee?.name.orEmpty()
        )
    }


    private fun onQueryChange(
        query: String?,
    ) {
        // An empty or null query clears the selected id, the visible text and the shared selection
        // together.
        if (query.orEmpty().isEmpty()) {
            viewModel.selectedEmployeeIdLiveData.asMutable().k(-1)
            binding.employeeField.editText.text?.clear()
            empSearchViewModel.selectedEmployeeLiveData.value = null
        }
    }

    private fun onEmpClick() {
        safeNavigate(
            navDir = PmsOneOnOneDialogDirections.actionPmsEmpSearchDialog(
                isSubmitterReport = false,
                submitterId = null
            ),
            navController = navController
        )
    }


    private fun onRatingsChange(
        ratings: String?,
    ) {
        // While a rating is present, Save clears the attachment text and feedback, then submits
        // the rating and comment instead of the file.
        if (!ratings.isNullOrEmpty()) {
            binding.btnSave.setSafeOnClickListener {
                binding.attachmentField.editText.text?.clear()
                viewModel.feedbackLiveData.k("")
                viewModel.submitFeedback(
                    viewModel.ratingLiveData.value.orEmpty(),
                    viewModel.commentLiveData.value.orEmpty()
                )
            }
        }
    }

    private fun onCommentedChanged(comment: String?) {
        // Save is enabled only while the comment holds non-whitespace text.
        binding.btnSave.isEnabled = !comment.isNullOrBlank()
    }

    override fun onMediaSelected(media: Media) {
        val maxFileMb = 5.0
        viewModel.apply {
            // Size is checked before extension, so an oversized file with a bad extension reports
            // only the size error.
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
                // Only a file that passes both checks is stored and its name shown.
                feedbackLiveData.k(media.file.name)
                attachmentFile = media.file
            }
        }
    }

    private fun dismissDialog(unit: Unit?) {
        dismiss()
    }
}
