package com.ellavia.profile.document

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.databinding.FragmentDialogDocumentBinding
import dagger.hilt.android.AndroidEntryPoint
import profile.document.ui.DocumentPostDialogObserver

/**
 * The form for the picked file (missing from the first commit, written from its Hilt_ base, its
 * binding, its observer and the document screen's option and date callbacks): the document type
 * from the options, the expiry date where the type needs one, and Save uploads the file.
 */
@AndroidEntryPoint
class DocumentPostDialog : Hilt_DocumentPostDialog<FragmentDialogDocumentBinding, DocumentVm>() {

    private val vm by activityViewModels<DocumentVm>()

    public override fun createViewModel() = vm

    override val layoutRes get() = R.layout.fragment_dialog_document

    override fun onViewInflated() {
        binding.setDocument(vm)
        title = getString(com.ellavia.domain.R.string.upload_doc)
        observeDialogs(vm)
        vm.documentTypeLiveData.observe(viewLifecycleOwner, DocumentPostDialogObserver(this, 0))
        vm.expiryDateLiveData.observe(viewLifecycleOwner, DocumentPostDialogObserver(this, 0))
        vm.documentUpdatedEvent.observe(viewLifecycleOwner, DocumentPostDialogObserver(this, 1))

        binding.categoryField.editText.setSafeOnClickListener {
            // the active types the company lists
            val options = vm.documentOptionsLiveData.value.orEmpty().filter { it.isActive }
            val names = options.map { it.documentName }
            vm.showDialog(
                DialogConfig.SearchableDialog(names, vm.selectedIndex, DocumentOptionSelected(vm, names, options))
            )
        }
        binding.expiryDateField.editText.setSafeOnClickListener {
            vm.showDialog(
                DialogConfig.DatePicker(
                    minDate = org.joda.time.DateTime(),
                    selectionCallback = DatePickerSelected(vm),
                    negativeCallback = DatePickerDismissed(vm)
                )
            )
        }
        binding.submitButton.setSafeOnClickListener { vm.uploadFile() }
    }
}
