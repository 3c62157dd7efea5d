/*
 * A dialog for creating an initiative, backed by view models scoped to the activity. On inflation
 * it clears the shared employee search and every form field. It then attaches observers and click
 * handlers: the fields open pickers or the employee search, and the submit button calls submit.
 * Picks and events come back through PmsInitiativeObserver instances, one index per stream. The
 * dialog cannot be dismissed while the view model is busy.
 */
package com.ellavia.tasks.post

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.PmsDialogCreateInitiativeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PmsInitiativeDialog : Hilt_PmsInitiativeDialog<PmsDialogCreateInitiativeBinding, PmsCreateInitiativeVm>() {

    override val layoutRes: Int get() = R.layout.pms_dialog_create_initiative
    override val isTripDetailDialog: Boolean
        get() = true
    /**
     * This view model is scoped to the activity, so its values outlive the dialog; onViewInflated
     * resets them for that reason.
     */
    private val viewModel: PmsCreateInitiativeVm by activityViewModels()

    public override fun createViewModel() = viewModel
    private val sharedViewModel by activityViewModels<EmpSearchSharedViewModel>()

    companion object {
        private const val defaultValue = 0
    }


    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        // LiveData delivers its current value as soon as an observer attaches, so the shared
        // search state is cleared first. Otherwise an earlier selection would flow into the new
        // form.
        sharedViewModel.searchQueryLiveData.value = ""
        sharedViewModel.selectedIndexLiveData.value = defaultValue

        // Reset the form to its initial state
        viewModel.weightage = 0
        viewModel.title.value = ""
        viewModel.goalText.value = ""
        viewModel.dateText.value = ""
        viewModel.initiativeTypeText.value = ""
        viewModel.selectedKpiId.value = -1
        viewModel.kpiText.value = ""
        viewModel.isBusy.value = false

        // The picked colleague's id is the initiative's assignee, with their KPIs; the name shows in
        // the form, which is revalidated on every change.
        sharedViewModel.selectedIndexLiveData.observe(viewLifecycleOwner, PmsInitiativeObserver(this, 0))
        sharedViewModel.searchQueryLiveData.observe(viewLifecycleOwner, PmsInitiativeObserver(this, 1))


        viewModel.submitEvent.observe(viewLifecycleOwner, PmsInitiativeObserver(this, 2))
        // The due-date field opens the initiative-type picker; the date picker is on the target
        // field.
        binding.dueDateField.editText.setSafeOnClickListener {
            viewModel.showInitiativeTypes()
        }
        binding.remarksField.editText.setSafeOnClickListener {
            viewModel.showKpiTypes()
        }


        binding.targetField.editText.setSafeOnClickListener {
            viewModel.showDatePicker()
        }

        binding.submitButton.setSafeOnClickListener {
            viewModel.submit()
        }

        // Both flags are set, so neither back nor an outside tap closes the dialog mid-submit.
        viewModel.isBusy.observe(viewLifecycleOwner) {
            dialog?.setCancelable(!it)
            isCancelable = !it
        }
        binding.titleField.editText.setSafeOnClickListener {
            // Opens the employee search; its result returns through the shared view model observed
            // above.
            navController.safeNavigate(PmsOneOnOneDialogDirections.actionPmsEmpSearchDialog(true))
        }
        viewModel.title.observe(viewLifecycleOwner, PmsInitiativeObserver(this, 4))

        observeDialogs(viewModel)
    }
}
