/*
 * Loads the requisition and section type from navigation arguments into a dialog-scoped view
 * model. It then wires close, save and template actions and registers one TalvoVanDialogObserver
 * per source. Save hands the view model's result to the activity-scoped TalvoVanDetailVm through
 * onEdited before dismissing. The shared and media view models are activity-scoped, so selections
 * made in other dialogs of the same activity reach this one through their live values. Picked
 * media comes back through onMediaSelected into updateDocument.
 */
package com.ellavia.talvovan

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.talvovan.observer.TalvoVanDialogObserver
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.talvovan.databinding.DialogEditTalvoVanBinding
import com.ellavia.talvovan.detail.TalvoVanDetailVm
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits one section (detail, description or organization) of a requisition under review; the
 * section comes with the requisition from its details.
 */
@AndroidEntryPoint
class EditTalvoVanDialog :
    Hilt_EditTalvoVanDialog<DialogEditTalvoVanBinding, EditTalvoVanVm>(), MediaSelectionListener {

    /**
     * Dialog-scoped, so each opening starts from a new view model; the three below are
     * activity-scoped and outlive the dialog.
     */
    private val viewModel by viewModels<EditTalvoVanVm>()
    private val args by navArgs<EditTalvoVanDialogArgs>()
    private val sharedViewModel by activityViewModels<TalvoVanSharedViewModel>()
    private val detailViewModel by activityViewModels<TalvoVanDetailVm>()
    val mediaVm by activityViewModels<MediaVm>()

    override val layoutRes: Int
        get() = R.layout.dialog_edit_sollevex

    /**
     * Returns the same lazily created instance the binding and observers use, so every caller gets
     * that one view model.
     */
    public override fun createViewModel(): EditTalvoVanVm = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        // init(args) is called only after talvoVanDetail and editTalvoVanType already hold the
        // values from the same arguments.
        viewModel.talvoVanDetail = args.talvoVanDetail
        viewModel.editTalvoVanType.value = args.type
        viewModel.init(args)
        binding.closeButton.setSafeOnClickListener { dismiss() }
        // The edited requisition goes back to the details, which show it and send it with their action
        binding.saveButton.setSafeOnClickListener {
            // When save() returns null the details are not told, but the dialog is still
            // dismissed.
            viewModel.save()?.let { detailViewModel.onEdited(it) }
            dismiss()
        }
        // The description's templates of the requisition's job function, as on the requisition form
        binding.jobDescriptionSection.root.findViewById<View>(R.id.selectTemplate).setSafeOnClickListener {
            // With no job function selected, the id falls back to 0.
            navController.safeNavigate(`EditTalvoVanDialogDirections$ActionToTemplateDialog`(viewModel.jobFunctionSelected.value?.id ?: 0, null))
        }
        // The sources the observer's modes read, as the requisition form observes them
        with(viewModel) {
            // Each observer is tied to viewLifecycleOwner, so it is removed with the dialog's view
            // and added anew on the next onViewInflated; the int given to each picks the
            // observer's mode.
            sharedViewModel.jobSelectionEvent.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 0))
            descriptionText.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 1))
            responsibilitiesText.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 2))
            skillsText.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 3))
            mediaVm.isLoading.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 5))
            mediaVm.imageSelected.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 6))
            sharedViewModel.suggestionList.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 7))
            sharedViewModel.removeSuggestionEvent.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 8))
            sharedViewModel.submittedSuggestions.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 9))
            sharedViewModel.selectedJob.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 11))
            sharedViewModel.searchQuery.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 12))
            maxExperience.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 14))
            note.observe(viewLifecycleOwner, TalvoVanDialogObserver(this@EditTalvoVanDialog, 15))
        }
    }

    override fun onMediaSelected(media: Media) {
        viewModel.updateDocument(media)
    }
}
