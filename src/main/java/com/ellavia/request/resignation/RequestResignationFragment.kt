/*
 * Drives a resignation request screen. On inflation it resets the shared media loading state and
 * records the request type. It then loads resignation data for the employee id in the navigation
 * arguments, or fetches the current user, and wires clicks and observers. Attachments come from
 * the activity-scoped MediaVm: a chosen ImageOption calls pickImage with this fragment as
 * listener, and the result returns through onMediaSelected. The submit button follows
 * submitTrigger, and dialogs the view model requests are shown through observeDialogs.
 */
package com.ellavia.request.resignation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.request.databinding.FragmentRequestResignationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestResignationFragment :
    Hilt_RequestResignationFragment<FragmentRequestResignationBinding, RequestResignationVm>(), MediaSelectionListener {

    override val layoutRes: Int get() = R.layout.fragment_request_resignation

    private val viewModel: RequestResignationVm by viewModels()
    /**
     * Scoped to the activity, so its loading and selection state outlive this fragment. That is
     * why onViewInflated resets loading first.
     */
    private val mediaViewModel: MediaVm by activityViewModels()

    /**
     * Callback target for mediaViewModel.pickImage; only media passing the size check reaches the
     * view model's document.
     */
    override fun onMediaSelected(media: Media) {
        // Files above the size limit are rejected with an error message
        if (media.file.sizeValue() > 5.0) {
            viewModel.showError(com.ellavia.domain.R.string.file_size_error, "3")
        } else {
            viewModel.updateDocument(media)
        }
    }

    private val navArgs: RequestResignationFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onViewInflated() {
        mediaViewModel.resetLoading()

        viewModel.updateRecentRequest(
            RequestType.RESIGNATION,
            getString(RequestType.RESIGNATION.titleRes)
        )

        mediaViewModel.isLoading.value = true
        // An empId of -1 means no employee was passed. Then only the current user is fetched, and
        // employeeId keeps its existing value.
        val id = navArgs.empId
        viewModel.updateReason()
        if (id != -1) {
            viewModel.employeeId = id
            viewModel.getResignationData(id)
        } else {
            viewModel.fetchCurrentUser()
        }

        viewModel.apply {
            // Removing remarks first keeps a repeated onViewInflated from adding it twice.
            // MediatorLiveData.addSource throws if the same source is re-added with a different
            // observer.
            submitTrigger.removeSource(remarks)
            submitTrigger.addSource(remarks) {
                disableSubmission()
            }
        }

        // The searchable dialog preselects selectedReasonIndex. A null reasonNames list shows as
        // an empty list instead of failing.
        binding.root.findViewById<android.view.View>(R.id.reason).setSafeOnClickListener {
            viewModel.apply {
                showDialog(
                    DialogConfig.SearchableDialog(
                        title = R.string.reason,
                        selectedPos = selectedReasonIndex,
                        list = reasonNames.value.orEmpty(),
                        selectionCallback = ReasonSelectedCallback()
                    )
                )
            }
        }

        binding.headerBinding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        binding.headerBinding.iconHrHandbook.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = RequestType.RESIGNATION.id
                    )
                ).build().toBundle()
            )
        }

        with(viewModel) {
            submitSuccess.observe(viewLifecycleOwner) {
                dismiss()
            }

            // Acts as a toggle: with no file name it opens the image options, otherwise it clears
            // fileName instead of opening the picker.
            binding.hintText.setSafeOnClickListener {
                if (fileName.value.isNullOrEmpty()) {
                    this@RequestResignationFragment.showImageOptions()
                } else {
                    fileName.value = ""
                }
            }

            // Each option maps to a distinct pickImage code with this fragment as listener. Any
            // other option is ignored.
            mediaViewModel.imageSelected.observe(viewLifecycleOwner) { option ->
                when (option) {
                    ImageOption.Camera -> mediaViewModel.pickImage(1, this@RequestResignationFragment)
                    ImageOption.Gallery -> mediaViewModel.pickImage(0, this@RequestResignationFragment)
                    ImageOption.Document -> mediaViewModel.pickImage(2, this@RequestResignationFragment)
                    else -> Unit
                }
            }

            // A null emission counts as disabled, so the button is only enabled on an explicit
            // true.
            submitTrigger.observe(viewLifecycleOwner) { enabled ->
                binding.submitButton.isEnabled = enabled == true
            }
        }
        observeDialogs(viewModel)
    }

    override val useFullScreenLayout: Boolean get() = false

    /**
     * Returns the same viewModels() instance the fragment uses, so the base class and this screen
     * share one view model.
     */
    public override fun createViewModel() = viewModel
}
