/*
 * A dialog for filing a helpdesk ticket. On inflation it marks the request type as recent, wires
 * the header, attachment, field and submit clicks, and hands the view-model LiveData to
 * HelpdeskTicketObserver instances told apart by an integer. Submit builds an
 * ActionRequestHelpdesk from the view model's current state and submits it in a coroutine. Picked
 * media arrives through onMediaSelected, which checks extension and size before it uploads or
 * posts an error.
 */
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
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.helpdesk.databinding.DialogRequestHelpdeskBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import helpdesk.ui.FieldClickListener
import helpdesk.ui.HelpdeskTicketObserver

@AndroidEntryPoint
class DialogRequestHelpdeskTicket :
    Hilt_DialogRequestHelpdeskTicket<DialogRequestHelpdeskBinding, RequestHelpdeskVm>(), MediaSelectionListener {

    /**
     * Scoped to this fragment; createViewModel returns this same instance, so every handler below
     * reads and changes shared state.
     */
    private val requestVm by viewModels<RequestHelpdeskVm>()
    /**
     * Holds the lazy delegate itself rather than the view model, which is why callers go through
     * .value; the instance is shared at activity scope.
     */
    val mediaVm = activityViewModels<MediaVm>()
    override val layoutRes: Int
        get() = R.layout.dialog_request_helpdesk

    override fun onViewInflated() {
        mediaVm.value.isLoading.value = true
        // Records the helpdesk ticket as a recent request under its localized title.
        createViewModel().updateRecentRequest(
            RequestType.HELPDESK_TICKET,
            getString(RequestType.HELPDESK_TICKET.titleRes)
        )
        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.requestHeader.iconHrHandbook.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(jobType = JobType.HR_HANDBOOK, requestTypeId = 52)
                ).build().toBundle()
            )
        }
        // Observers differ only by the integer passed in, so each source needs its own index.
        requestVm.comment.observe(viewLifecycleOwner, HelpdeskTicketObserver(this, 0))
        requestVm.requestSubmitted.observe(viewLifecycleOwner, HelpdeskTicketObserver(this, 1))
        binding.root.findViewById<android.view.View>(R.id.et_attachment).setSafeOnClickListener {
            showImageOptions()
        }

        binding.submitButton.setSafeOnClickListener {
            val vm = createViewModel()
            // A missing comment or uploaded document becomes an empty string, not null.
            val request = ActionRequestHelpdesk(
                employeeId = vm.employeeId,
                categoryId = vm.categoryId,
                subcategoryId = vm.subCategoryId,
                priorityId = vm.priorityId,
                remarks = vm.comment.value.orEmpty(),
                uploadedFileName = vm.uploadedDocument?.fileDbName.orEmpty(),
                attachedFileName = vm.fileName.value.toString(),
            )
            // The coroutine is tied to the view model's lifetime, not the view's.
            vm.viewModelScope.launch {
                vm.submitRequest(request)
            }
        }
        binding.priorityInput.setSafeOnClickListener {
            createViewModel().clearField(FieldCode.PRIORTY)
        }
        // Category and subcategory share one listener type, told apart by index.
        binding.categoryInput.setOnClickListener(FieldClickListener(this, 0))
        binding.subCategoryInput.setOnClickListener(FieldClickListener(this, 1))
        mediaVm.value.imageSelected.observe(viewLifecycleOwner, HelpdeskTicketObserver(this, 2))

        observeDialogs(requestVm)
    }

    override fun onMediaSelected(media: Media) {
        val vm = createViewModel()
        // Only upload files with an allowed extension and a size of at most 5
        val message = if (!media.file.validExtension()) {
            com.ellavia.domain.R.string.file_allowed
        } else {
            // The negated check lets a size of exactly 5.0 upload while 5.01 is rejected; the
            // early return skips the error post below.
            if (!(media.file.sizeValue() > 5.0)) {
                vm.viewModelScope.launch {
                    vm.updateDocument(media)
                }
                return
            }
            com.ellavia.domain.R.string.file_size_error
        }
        // Posts the chosen message with the tag "3", either the extension error or the size error.
        vm.postValidationError(message, "3")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    val shouldFocusOnEdittext = false
    public override fun createViewModel() = requestVm

}
