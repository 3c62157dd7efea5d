package com.ellavia.more.miscellaneousNotification

import androidx.lifecycle.Observer

/**
 * Persists a toggled setting; [index] selects it: 0 start shift alarm, 1 end shift alarm,
 * 2 custom camera, anything else logs mode.
 */
class MiscellaneousObserver(val fragment: MiscellaneousNotificationFragment, val index: Int) :
    Observer<Boolean> {

    override fun onChanged(booleanValue: Boolean) {
        // Any index besides 0, 1 or 2 reaches logs mode, so a new setting needs its own branch;
        // only logs mode is saved through a coroutine.
        when (index) {
            0 -> {
                fragment.viewModel.shiftUseCase.setStartAlarm(booleanValue)
            }
            1 -> {
                fragment.viewModel.shiftUseCase.setEndAlarm(booleanValue)
            }
            2 -> {
                fragment.viewModel.moreUseCase.setShowingCustomCamera(booleanValue)
            }
            else -> {
                fragment.viewModel.setLogsMode(booleanValue)
            }
        }
    }
}
