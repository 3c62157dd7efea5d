/*
 * Shows the save-template form as a dialog with a bottom-sheet theme. It fills SaveTemplateVm from
 * navigation arguments, binds the view model to the layout, and starts the view model's suspend
 * save when the done button is tapped. The comment and message LiveData are observed with
 * SaveTemplateObserver for the view's lifetime, and cancel only dismisses the dialog.
 */
package com.ellavia.talvovan.template

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.DialogSavedTemplateBinding
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import kotlinx.coroutines.launch
import sollevex.SaveTemplateObserver

class SaveTemplateDialog : Hilt_SaveTemplateDialog<DialogSavedTemplateBinding, SaveTemplateVm>() {

    companion object {
        const val STYLE_NORMAL = 0
    }

    override val layoutRes: Int get() = R.layout.dialog_saved_template

    override fun isCancelable(): Boolean = false

    override fun onViewInflated() {

        binding.saveTemplateVm = createViewModel()

        observeDialogs(createViewModel())

        // The view model's templateName takes the jobDescFor argument and its comment takes the
        // templateName argument. saveTemplate later sends comment as the title and templateName as
        // the body.
        createViewModel().templateName.value = args.jobDescFor
        createViewModel().comment.value = args.templateName


        binding.doneBtn.setSafeOnClickListener {

            // The save runs in the view model's scope, not the view's, so the save, its two-second
            // wait and the final dismiss still run if the view is destroyed first.
            createViewModel().viewModelScope.launch {
                createViewModel().saveTemplate(args.functionId, createViewModel().comment.value ?: "")
            }

        }

        createViewModel().comment.observe(viewLifecycleOwner, SaveTemplateObserver(this, 0))


        binding.cancel.setSafeOnClickListener {
            dismiss()
        }

        createViewModel().message.observe(viewLifecycleOwner, SaveTemplateObserver(this, 1))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL is 0, the same value as DialogFragment's normal style.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private val saveTemplateVm by viewModels<SaveTemplateVm>()

    override fun createViewModel(): SaveTemplateVm = saveTemplateVm


    private val args by navArgs<SaveTemplateDialogArgs>()

    val sharedViewModel by activityViewModels<TalvoVanSharedViewModel>()
    val viewModel get() = saveTemplateVm
}
