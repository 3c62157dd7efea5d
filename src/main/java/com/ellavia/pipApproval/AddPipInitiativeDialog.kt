/*
 * Shows a dialog form for creating or editing one initiative and sends each saved initiative to
 * the approval view model. The form's state lives in a dialog-scoped view model that is filled
 * from the navigation arguments. The approval view model is activity-scoped, so saved initiatives
 * outlive the dialog. Both buttons save, but only the primary one closes the dialog.
 */
package com.ellavia.pipApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.pip.databinding.AddPipInitiativeBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPipInitiativeDialog : Hilt_AddPipInitiativeDialog<AddPipInitiativeBinding, PipInitiativeVm>() {

    override val layoutRes: Int
        get() = R.layout.add_pip_initiative
    private val viewModel: PipInitiativeVm by viewModels()

    override fun createViewModel() = viewModel
    private val approvalViewModel: PipApprovalVm by activityViewModels()
    private val args: AddPipInitiativeDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.vm = viewModel
        title =
            if (args.isEdit) getString(com.ellavia.domain.R.string.edit_initiative) else getString(com.ellavia.domain.R.string.create_initiative)
        // Sets the form's isEdit flag, which each button reads at click time to choose EDIT or
        // ADD.
        viewModel.setInitiative(args.velvaTix, args.isEdit)
        binding.primaryButton.setSafeOnClickListener {
            // The action type follows the form's current isEdit, not args.isEdit: a dialog opened
            // for editing saves as EDIT until the secondary button runs, and after that every save
            // is ADD.
            approvalViewModel.updateInitiative(
                viewModel.buildInitiative(),
                if (viewModel.isEdit.value == true) ActionTypePip.EDIT else ActionTypePip.ADD
            )
            dismiss()
        }
        // Saves the initiative and resets the form for a new one
        binding.secondaryButton.setSafeOnClickListener {
            approvalViewModel.updateInitiative(
                viewModel.buildInitiative(),
                if (viewModel.isEdit.value == true) ActionTypePip.EDIT else ActionTypePip.ADD
            )
            viewModel.setInitiative(args.velvaTix, false)
        }
        // Tapping the field's text input asks the view model for a date picker.
        binding.initiativeField.editText.setSafeOnClickListener {
            viewModel.showDatePicker()
        }
        // Each change of the message checks the form again, as the due date's pick does.
        viewModel.initiativeMessage.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
        }
        observeDialogs(viewModel)
    }
}
