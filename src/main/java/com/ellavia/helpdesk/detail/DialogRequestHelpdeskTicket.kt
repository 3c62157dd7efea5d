package com.ellavia.helpdesk.detail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.validExtension
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.helpdesk.databinding.DialogRequestHelpdeskBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogRequestHelpdeskTicket :
    BaseDialogFragment<DialogRequestHelpdeskBinding, RequestHelpdeskVm>(), MediaSelectionListener {

    private val requestVm by viewModels<RequestHelpdeskVm>()
    /**
     * Scoped to the activity, so the image picker and this dialog share one MediaVm instance and
     * its loading flag.
     */
    private val mediaVm by activityViewModels<MediaVm>()
    override val layoutRes: Int
        get() = R.layout.dialog_request_helpdesk

    override fun onViewInflated() {
        mediaVm.isLoading.value = true
        // Records this screen as a recent request, using the localized title of the request type.
        createViewModel().updateRecentRequest(
            RequestType.HELPDESK_TICKET,
            getString(RequestType.HELPDESK_TICKET.titleRes)
        )
        binding.header.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.header.iconHrHandbook.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(jobType = JobType.HR_HANDBOOK, requestTypeId = 52)
                ).build().toBundle()
            )
        }
        requestVm.comment.observe(viewLifecycleOwner) {

        }
        requestVm.requestSubmitted.observe(viewLifecycleOwner) {

        }
        binding.etAttachment.setSafeOnClickListener {
            showImageOptions()
        }

        binding.submitRequest.setSafeOnClickListener {
            val vm = createViewModel()
            val request = ActionRequestHelpdesk(
                employeeId = vm.employeeId,
                categoryId = vm.categoryId,
                subCategoryId = vm.subCategoryId,
                priorityId = vm.priorityId,
                comment = vm.comment.value.orEmpty(),
                uploadedDocument = vm.uploadedDocument?.fileDbName.orEmpty(),
                fileName = vm.fileName.value.toString(),
            )
            // This runs in the view model's scope rather than the view's, so a submit that is in
            // flight is cancelled only when requestVm is cleared, not when the view goes away.
            vm.viewModelScope.launch {
                vm.submitRequest(request)
            }
        }
        binding.priorityInput.dropdown.setSafeOnClickListener {
            createViewModel().clearField(FieldCode.PRIORTY)
        }
        binding.categoryInput.dropdown.setOnClickListener {
            createViewModel().clearField(FieldCode.CATEGORY)
        }
        binding.subCategoryInput.dropdown.setOnClickListener {
            createViewModel().clearField(FieldCode.SUBCATEGORY)
        }
        mediaVm.imageSelected.observe(viewLifecycleOwner) {

        }

        // This shows the dialogs that requestVm asks for.
        observeDialogs(requestVm)
    }

    /**
     * This is called by the media picker once the user has chosen a file to attach.
     */
    override fun onMediaSelected(media: Media) {
        val vm = createViewModel()
        // Only upload files with an allowed extension and a size of at most 5
        val message = if (!media.file.validExtension()) {
            com.ellavia.domain.R.string.file_allowed
        } else {
            // The early return skips the message below, so only a rejected file reaches
            // showMessage, with the error that matches which check failed.
            if (!(media.file.sizeValue() > 5.0)) {
                vm.viewModelScope.launch {
                    vm.updateDocument(media)
                }
                return
            }
            com.ellavia.domain.R.string.file_size_error
        }
        vm.showMessage(message, "3")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override val shouldFocusOnEdittext = false
    /**
     * This returns the same fragment-scoped instance as requestVm, so both names refer to one view
     * model.
     */
    override fun createViewModel() = requestVm

}
