/*
 * Shows the employee's documents and the ones picked for upload, and submits them together. The
 * fragment shares DocumentVm and MediaVm with its activity, so their state outlives this view.
 * onPreBind reads the navigation arguments, attaches two adapters that send taps to one listener,
 * and wires the buttons and LiveData observers. Picking media goes from the primary button to a
 * media option sheet. The chosen Media comes back through onMediaSelected into the view model, and
 * its results flow out through the observers.
 */
package com.ellavia.profile.document

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.helpers.AppHelpers
import com.google.android.material.snackbar.Snackbar
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fragment.BaseFragment
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.databinding.FragmentDocumentBinding
import dagger.hilt.android.AndroidEntryPoint
import profile.document.ui.DocumentFragmentObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment<FragmentDocumentBinding, DocumentVm>(),
    MediaSelectionListener {

    override val layoutRes: Int
        @LayoutRes
        get() = R.layout.fragment_document

    /**
     * Activity-scoped, so other fragments of the same activity see the same DocumentVm instance.
     */
    override val viewModel: DocumentVm by activityViewModels()
    internal val mediaVmLazy = activityViewModels<MediaVm>()
    private val mediaVm: MediaVm by mediaVmLazy
    internal val profileVmLazy = activityViewModels<ProfileVm>()
    val vm get() = viewModel

    private val listener: OnItemClickListener<DocumentAction> = object :
        OnItemClickListener<DocumentAction> {

        override fun onItemClick(item: DocumentAction) {
            // A null uploadedFilePath is passed on as an empty string.
            when (item) {
                is DocumentAction.ViewAction -> item.let { openUrl(it.documentData.uploadedFilePath ?: "") }
                is DocumentAction.RemoveAction -> item.let { removeSelectedItem(it.documentData) }
            }
        }

        fun removeSelectedItem(item: DocumentData) {
            // Removal happens only when the screen was opened with the employeeEdit flag, and
            // every selected document with the same documentType is dropped, not just the tapped
            // one.
            if (viewModel.isRefreshLiveData.value == true) {
                viewModel.selectedDocumentsLiveData.asMutable().value =
                    viewModel.selectedDocumentsLiveData.value.orEmpty().filterNot {
                        it.documentType == item.documentType
                    }
            }
        }
    }

    override fun onPreBind() {
        binding.setDocument(viewModel)
        binding.recyclerView.adapter = SelectedDocumentAdapter(listener)
        activity?.let { binding.documentListFrame.setAdapter(DocumentAdapter(listener, it)) }
        binding.documentListFrame.configure(R.layout.item_document_list)
        // Missing arguments fall back to the Bundle defaults: false for employeeEdit and 0 for
        // employeeId.
        arguments?.let { viewModel.isRefreshLiveData.value = it.getBoolean("employeeEdit") }
        arguments?.let { viewModel.requestId = it.getInt("employeeId") }
        arguments?.getString("formId")?.let { formId ->
            viewModel.apply {
                this.formID = formId
                // Workflow validation runs only when a formId argument was given.
                viewModelScope.launch {
                    validateWorkflow()
                }
            }
        }
        observeDialogs(viewModel)
        binding.primaryButton.setSafeOnClickListener {
            // Stays marked as loading until mediaVm.imageSelected fires, which clears it.
            mediaVm.isLoading.value = true
            AppHelpers.navigateSafely(R.id.action_to_media_option_sheet_dialog, navController)
        }
        binding.secondaryButton.setSafeOnClickListener {
            viewModel.apply {
                validateDocuments()
                // Consider all the documents
                val documents = mutableMapOf<Int?, DocumentData>()
                documentsLiveData.asMutable().value?.forEach {
                    // The status and flags are written onto the objects held in the LiveData
                    // itself.
                    it.documentRequestStatus = 0
                    documents[it.documentId] = it
                }
                // Even Selected documents with highest priority
                selectedDocumentsLiveData.asMutable().value?.forEach {
                    it.documentRequestStatus = 1
                    it.isNew = true
                    it.isSelected = true
                    documents[it.documentId] = it
                }
                viewModelScope.launch {
                    submitDoc(
                        DocumentSubmitRequest(
                            employeeId = requestId,
                            formId = formID,
                            employeeDocument = documents.values.toList()
                        )
                    )
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.doPulldownRefresh()
        }
        viewModel.documentsLiveData.observe(viewLifecycleOwner) { documentList ->
            // stop the pull-to-refresh indicator
            binding.refreshLayout.isRefreshing = false
            // Only whether the list has any items is passed on.
            DocumentFragmentObserver(this, 1).onChanged(!documentList.isNullOrEmpty())
        }
        viewModel.fileSizeErrorLiveData.observe(viewLifecycleOwner) {
            // 0 is no error
            if (it != 0) Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        }
        // the picked option opens the camera, the gallery or the files for this screen
        mediaVm.imageSelected.observe(viewLifecycleOwner) {
            mediaVm.isLoading.value = false
            DocumentFragmentObserver(this, 2).onChanged(it)
        }
        viewModel.isEditableLiveData.observe(viewLifecycleOwner, DocumentFragmentObserver(this, 3))
        // a file within the size limit opens the document's form
        viewModel.fileSizeValidEvent.observe(viewLifecycleOwner, DocumentFragmentObserver(this, 4))
    }

    override fun onMediaSelected(media: Media) {
        // The file is handed over in viewModelScope, so the work is not tied to this fragment's
        // view lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.setDocumentFile(media)
        }
    }
}
