/*
 * Dialog fragment for creating an initiative, driven by CreateInitiativeVm and the
 * view_dialog_create_initiative layout. On inflation it binds the view model, routes its dialog
 * requests, and copies the initiativeRequestId navigation argument into it. It then observes
 * searchTrigger, employeeQuery, employeeSuggestions and closeEvent, handing changes to the
 * observer classes or dismissing. Click handlers open the type pickers, submit, or close.
 */
package com.ellavia.more.galvotro

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.ViewDialogCreateInitiativeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateInitiativeFragment : Hilt_CreateInitiativeFragment<ViewDialogCreateInitiativeBinding, CreateInitiativeVm>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override val layoutRes = R.layout.view_dialog_create_initiative

    override val useFullScreenLayout = false

    private val viewModel: CreateInitiativeVm by viewModels()

    private val navArgs: CreateInitiativeFragmentArgs by navArgs()

    /**
     * Each call returns the same instance from viewModels(), so all the calls below share one view
     * model.
     */
    public override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        observeDialogs(createViewModel())

        // This must be set before submit, which sends initiativeId as the request id; otherwise
        // the view model's default of 0 is sent.
        createViewModel().initiativeId = navArgs.initiativeRequestId

        // Observing searchTrigger keeps the MediatorLiveData active, and the view model's query
        // checks only run while it is active.
        createViewModel().searchTrigger.observe(viewLifecycleOwner) {
            binding.setViewModel(viewModel)
            CreateInitiativeObserver(this).onChanged(it)
        }

        createViewModel().employeeQuery.observe(viewLifecycleOwner) {
            binding.isLoading = it
            // A null query reaches the observer as an empty string.
            CreateInitiativeQueryObserver(this).onChanged(it.orEmpty())
        }

        createViewModel().closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        createViewModel().employeeSuggestions.observe(viewLifecycleOwner) {
            binding.setViewModel(viewModel)
            CreateInitiativeDialogObserver(this).onChanged(it)
        }

        binding.descriptionLabel.setSafeOnClickListener {
            createViewModel().showInitiativeTypes()
        }

        binding.statusLabel.setSafeOnClickListener {
            // The KPI picker opens only after getKpiTypes has filled kpiTypes; until then a tap
            // does nothing.
            if (createViewModel().kpiTypes.isNotEmpty()) createViewModel().showKpiTypes()
        }

        binding.saveButton.setSafeOnClickListener {
            createViewModel().submit()
        }

        binding.closeIcon.setSafeOnClickListener {
            dismiss()
        }
    }
}
