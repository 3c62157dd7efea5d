/*
 * Shows the result of importing team shift changes. On inflation it binds its own view model,
 * starts the import with the navigation arguments and observes that view model's dialogs. Its two
 * click handlers then either close the dialog or reset the view model's state.
 */
package com.ellavia.team.assign_shift

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.team.TeamSharedViewModel
import com.ellavia.team.databinding.ViewSuccessLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamShiftSuccessDialog :
    Hilt_TeamShiftSuccessDialog<ViewSuccessLayoutBinding, TeamShiftSuccessVm>() {

    val viewModel: TeamShiftSuccessVm by viewModels()

    public override fun createViewModel(): TeamShiftSuccessVm = viewModel
    /**
     * Scoped to the host activity, so the events set below are visible to other screens of the
     * same activity.
     */
    private val teamSharedViewModel: TeamSharedViewModel by activityViewModels()
    private val navArgs by navArgs<TeamShiftSuccessDialogArgs>()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.view_success_layout

    override val isTripDetailDialog: Boolean
        get() = true

    override fun onViewInflated() {
        binding.vm = viewModel
        title = getString(com.ellavia.domain.R.string.done)
        viewModel.teamShiftImportChanges(navArgs)
        observeDialogs(viewModel)

        binding.doneBtn.setSafeOnClickListener {
            // When any failure was counted, the dialog only closes; otherwise both shared events
            // are also set to true.
            if (viewModel.failureCount.value!! > 0) {
                dismiss()
            } else {
                dismiss()
                teamSharedViewModel.refreshEvents.asMutable().value = true
                teamSharedViewModel.employeeSelectedEvents.asMutable().value = true
            }
        }

        binding.cardDone.setSafeOnClickListener {
            // Counters are reset only when no failures were counted, while isCompleted is cleared
            // in every case.
            if (viewModel.failureCount.value == INITIAL_COUNT) {
                viewModel.resetCounters()
            }
            viewModel.isCompleted.value = false
        }
    }

    companion object {
        private const val INITIAL_COUNT = 0
    }
}
