package com.ellavia.dialog.initiative_activity_log

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs

import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentVelvaTixLogBinding
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelvaTixLogFragment :
    BaseDialogFragment<FragmentVelvaTixLogBinding, VelvaTixLogVm>() {

    override fun getLayoutRes(): Int = R.layout.fragment_initiative_details_log

    override val viewModel: VelvaTixLogVm by viewModels()
    private val argsLazy = navArgs<VelvaTixLogFragmentArgs>()

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.activity_log)
        binding.viewModel = viewModel
        observeDialogs(viewModel)

        // These three ids must be set before getLogs() below, because the request reads them when
        // it is built.
        viewModel.initiativeId = argsLazy.value.initiativeRequestId
        viewModel.fallbackId = argsLazy.value.employeeId
        viewModel.cycleId = argsLazy.value.currentLevelReviewDetailEmployeeId

        with(binding.performanceRecyclerView) {
            setAdapter(InitiativesCommentLogAdapter())
            configure(R.layout.fragment_initiative_details_log)
        }
        // Runs on every onViewInflated, so each inflation issues a fresh request.
        viewModel.getLogs()
    }

}
