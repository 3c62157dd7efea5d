/*
 * Lets the user pick an initiative status, reportee and reviewer, then hands those picks to the
 * activity-scoped GoalsInitiativeVm and starts a reload. The fragment-scoped InitiativeFilterVm is
 * bound to the layout and seeded from the navigation argument. LiveData observers are tied to the
 * view lifecycle. The done button copies the filter state across and then dismisses the dialog.
 */
package com.ellavia.more.galvotro

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.ViewDialogFilterInitiativeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeFilterDialog :
    Hilt_InitiativeFilterDialog<ViewDialogFilterInitiativeBinding, InitiativeFilterVm>() {

    private val viewModel: InitiativeFilterVm by viewModels()

    /**
     * Activity-scoped, so the list screen shares this instance and still holds the values written
     * here after the dialog closes.
     */
    private val goalsViewModel: GoalsInitiativeVm by activityViewModels()

    private val navArgs: InitiativeFilterDialogArgs by navArgs()

    override val layoutRes: Int = R.layout.view_dialog_filter_initiative

    /**
     * Each call returns the same lazily created view model, so the repeated calls below all act on
     * one instance.
     */
    public override fun createViewModel(): InitiativeFilterVm = viewModel

    override fun onViewInflated() {
        binding.setFilterVm(createViewModel())
        observeDialogs(createViewModel())

        // init view
        createViewModel().filterValue.value = navArgs.initiativeStatus

        // set observer list; the index selects which observer behaviour applies
        createViewModel().reporteeSelection.observe(viewLifecycleOwner, app.galvotro.ui.InitiativeFilterObserver(createViewModel(), 0))
        // reporteeSelection and reviewerSelection each get a second observer further down, so
        // every change reaches two observers.
        createViewModel().reviewerSelection.observe(viewLifecycleOwner, app.galvotro.ui.InitiativeFilterObserver(createViewModel(), 1))
        createViewModel().searchTrigger.observe(viewLifecycleOwner, InitiativeFilterQueryObserver(this))
        createViewModel().reporteeSelection.observe(viewLifecycleOwner, InitiativeFilterReporteeObserver(this))
        createViewModel().reviewerSelection.observe(viewLifecycleOwner, InitiativeFilterReviewerObserver(this))
        createViewModel().reporteeOptions.observe(viewLifecycleOwner, InitiativeFilterDialogObserver(this))
        createViewModel().reviewerOptions.observe(viewLifecycleOwner, InitiativeFilterRatingDialogObserver(this))

        // done button
        binding.doneButton.setSafeOnClickListener {
            // apply selection to initiative list screen
            goalsViewModel.apply {
                // A null filter value becomes an empty string.
                selectedStatusFilter.value = createViewModel().filterValue.value ?: ""
                searchText.value = createViewModel().reporteeSelection.value ?: ""
                headerText.value = createViewModel().reviewerSelection.value ?: ""
                // The ids are set before loadVelvaTix runs, so the reload sees the new ids.
                overrideEmployeeId = createViewModel().reporteeId
                periodId = createViewModel().reviewerId
                loadVelvaTix()
            }
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
