package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PmsInitiativeDialog : BaseDialogFragment<PmsCreateInitiativeVm>() {

    override val layoutRes = R.layout.pms_dialog_create_initiative
    override val isTripDetailDialog: Boolean
        get() = true
    /**
     * Activity-scoped, so form state outlives this dialog. That is why every field is cleared each
     * time the view is inflated.
     */
    override val viewModel: PmsCreateInitiativeVm by activityViewModels()
    private val sharedViewModel by activityViewModels<EmpSearchSharedViewModel>()

    companion object {
        private const val defaultValue = 0
    }


    override fun onViewInflated() {
        binding.viewModel = viewModel
        // Clears the search state shared with the employee search screen, so an earlier pick does
        // not carry into a new form.
        sharedViewModel.searchQueryLiveData.value = ""
        sharedViewModel.selectedIndexLiveData.value = defaultValue

        // Reset the form to its initial state
        viewModel.selectedEmployeeId = 0
        viewModel.title.value = ""
        viewModel.description.value = ""
        viewModel.dueDate.value = ""
        viewModel.initiativeTypeName.value = ""
        viewModel.selectedPriority.value = -1
        viewModel.kpiName.value = ""
        viewModel.isBusy.value = false

        // The selected index is stored as the manager's empId string. Nothing is stored while
        // manager is null.
        sharedViewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { index ->
            defaultValue?.let {
                viewModel.initiativeData.manager?.empId = index.toString()
            }
        }
        // A null name is stored as empty text, and the form is revalidated on every change.
        sharedViewModel.searchQueryLiveData.observe(viewLifecycleOwner) { name ->
            viewModel.initiativeData.manager?.text = name ?: ""
            viewModel.validateForm()
        }


        // Closes the dialog once the view model reports a submit.
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            dismissSafe()
        }
        binding.dueDateField.button.setSafeOnClickListener {
            viewModel.showInitiativeTypes()
        }
        binding.remarksField.button.setSafeOnClickListener {
            viewModel.showKpiTypes()
        }


        binding.targetField.button.setSafeOnClickListener {
            viewModel.showDatePicker()
        }

        binding.doneBtn.setSafeOnClickListener {
            viewModel.submit()
        }

        // While busy, back presses and outside taps cannot dismiss the dialog.
        viewModel.isBusy.observe(viewLifecycleOwner) {
            dialog?.setCancelable(!it)
            isCancelable = !it
        }
        binding.titleField.button.setSafeOnClickListener {
            navController.safeNavigate(PmsOneOnOneDialogDirections.actionPmsEmpSearchDialog(true))
        }
        viewModel.title.observe(viewLifecycleOwner) {
            viewModel.validateForm()
        }

        observeDialogs(viewModel)
    }
}
