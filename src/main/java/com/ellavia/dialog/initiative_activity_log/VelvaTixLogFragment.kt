/*
 * Shows an activity log screen. It binds the view model to the layout, copies three navigation
 * arguments into it, attaches the log adapter to the list and then starts the load.
 */
package com.ellavia.dialog.initiative_activity_log

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentVelvaTixLogBinding
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelvaTixLogFragment :
    Hilt_VelvaTixLogFragment<FragmentVelvaTixLogBinding, VelvaTixLogVm>() {

    override val layoutRes: Int = R.layout.fragment_initiative_details_log

    private val viewModel: VelvaTixLogVm by viewModels()

    override fun createViewModel() = viewModel
    private val argsLazy = navArgs<VelvaTixLogFragmentArgs>()

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.activity_log)
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)

        // These assignments must come before getLogs below, because the request reads all three
        // IDs when it starts. employeeId is used only when the cycle ID is not above -1.
        viewModel.initiativeId = argsLazy.value.initiativeRequestId
        viewModel.fallbackId = argsLazy.value.employeeId
        viewModel.cycleId = argsLazy.value.currentLevelReviewDetailEmployeeId

        with(binding.rvLogs) {
            setAdapter(InitiativesCommentLogAdapter())
            configure(R.layout.fragment_initiative_details_log)
        }
        viewModel.getLogs()
    }

}
