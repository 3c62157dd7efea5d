/*
 * Shows a full-screen dialog for adding or editing a one-on-one entry in a PIP approval, using two
 * view models scoped to the activity. The form view model is filled from the navigation arguments
 * and the approval's employee details. Each save builds an entry from the form and passes it to
 * the approval view model as an ADD or EDIT action. Tapping the fields opens an employee search
 * screen, or date and time pickers requested through the form view model, whose dialogs are
 * observed here.
 */
package com.ellavia.pipApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.pip.databinding.AddOneOnOnePipBinding
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs

class AddPipOneOnOneDialog : Hilt_AddPipOneOnOneDialog<AddOneOnOnePipBinding, PipOneOnOneVm>() {

    /**
     * Scoped to the activity, so its state outlives this dialog and is shared with other fragments
     * of that activity that request the same type; createViewModel hands back this instance.
     */
    private val pipOneOnOneVm by activityViewModels<PipOneOnOneVm>()

    private val pipApprovalVm by activityViewModels<PipApprovalVm>()

    override val useFullScreenLayout: Boolean
        get() = true

    private val args by navArgs<AddPipOneOnOneDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.add_one_on_one_pip

    override fun createViewModel(): PipOneOnOneVm {
        return pipOneOnOneVm
    }

    override fun onViewInflated() {
        pipOneOnOneVm.isDefault = true
        binding.vm = pipOneOnOneVm
        pipOneOnOneVm.setOneOnOne(
            it = args.oneOnOneDetails,
            isEdit = args.isEdit,
            employeeInfo = pipApprovalVm.approval.value?.employeeDetails
        )
        title = getString(R.string.one_on_one)

        binding.primaryButton.setSafeOnClickListener {
            // The mode is read from the form view model, not from args, so after a secondary save
            // it becomes ADD even if the dialog was opened for editing.
            when (pipOneOnOneVm.isEdit) {
                true -> {
                    pipApprovalVm.updateOneOnOne(pipOneOnOneVm.buildOneOnOne(), ActionTypePip.EDIT)
                }
                else -> {
                    pipApprovalVm.updateOneOnOne(pipOneOnOneVm.buildOneOnOne(), ActionTypePip.ADD)
                }
            }
            dismiss()
        }

        // Saves the current entry and resets the form for a new one
        binding.secondaryButton.setSafeOnClickListener {
            when (pipOneOnOneVm.isEdit) {
                true -> {
                    pipApprovalVm.updateOneOnOne(pipOneOnOneVm.buildOneOnOne(), ActionTypePip.EDIT)
                }
                else -> {
                    pipApprovalVm.updateOneOnOne(pipOneOnOneVm.buildOneOnOne(), ActionTypePip.ADD)
                }
            }
            // Reloads the details from args but forces isEdit to false, so the next save is sent
            // as an ADD and does not overwrite the entry just saved.
            pipOneOnOneVm.setOneOnOne(
                it = args.oneOnOneDetails,
                isEdit = false,
                employeeInfo = pipApprovalVm.approval.value?.employeeDetails
            )
        }

        binding.oneOnOneWithField.editText.setSafeOnClickListener {
            navController.safeNavigate(
                AddPipOneOnOneDialogDirections.actionToPipEmpSearch(false)
            )
        }

        binding.endTimeField.editText.setSafeOnClickListener {
            // The end field passes CHECK_OUT and the start field passes CHECK_IN, which lets the
            // view model tell the two time requests apart.
            pipOneOnOneVm.showTimePicker(PipOneOnOneVmRequest.CHECK_OUT)
        }

        binding.startTimeField.editText.setSafeOnClickListener {
            pipOneOnOneVm.showTimePicker(PipOneOnOneVmRequest.CHECK_IN)
        }

        binding.dueDateField.editText.setSafeOnClickListener {
            pipOneOnOneVm.showDatePicker()
        }

        observeDialogs(pipOneOnOneVm)
    }
}
