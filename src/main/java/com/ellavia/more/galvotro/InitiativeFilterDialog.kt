package com.ellavia.more.galvotro

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.ViewDialogFilterInitiativeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeFilterDialog :
    BaseBottomSheetDialogFragment<ViewDialogFilterInitiativeBinding, InitiativeFilterVm>() {

    /**
     * Scoped to this dialog, so selections start empty each time it opens.
     */
    private val viewModel: InitiativeFilterVm by viewModels()

    /**
     * Scoped to the activity, so it is the same instance the initiative list screen uses and
     * values set here reach that screen.
     */
    private val goalsViewModel: GoalsInitiativeVm by activityViewModels()

    private val navArgs: InitiativeFilterDialogArgs by navArgs()

    override fun getLayoutRes(): Int = R.layout.view_dialog_filter_initiative

    /**
     * Returns the same instance on every call, so the calls below share one state.
     */
    override fun createViewModel(): InitiativeFilterVm = viewModel

    override fun onViewInflated() {
        binding.filterVm = createViewModel()
        observeDialogs(createViewModel())

        // init view
        createViewModel().filterValue.value = navArgs.initiativeStatus

        // set observer list; the index selects which observer behaviour applies
        createViewModel().searchTrigger.observe(viewLifecycleOwner, InitiativeFilterObserver(this, 0))
        createViewModel().reporteeSelection.observe(viewLifecycleOwner, InitiativeFilterObserver(this, 1))
        createViewModel().reviewerSelection.observe(viewLifecycleOwner, InitiativeFilterObserver(this, 2))
        createViewModel().reporteeOptions.observe(viewLifecycleOwner, InitiativeFilterObserver(this, 3))
        createViewModel().reviewerOptions.observe(viewLifecycleOwner, InitiativeFilterObserver(this, 4))

        // done button
        binding.doneBtn.setSafeOnClickListener {
            // apply selection to initiative list screen
            goalsViewModel.apply {
                // A missing status is passed as an empty string, never null.
                selectedStatusFilter.value = createViewModel().filterValue.value ?: ""
                searchText.value = createViewModel().reporteeSelection.value ?: ""
                headerText.value = createViewModel().reviewerSelection.value ?: ""
                overrideEmployeeId = createViewModel().reporteeId
                periodId = createViewModel().reviewerId
                // Runs after every field is set, so the reload uses the new values.
                loadVelvaTix()
            }
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
