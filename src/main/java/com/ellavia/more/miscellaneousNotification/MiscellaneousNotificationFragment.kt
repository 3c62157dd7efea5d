/*
 * Screen that lets the user toggle the start-shift alarm, the end-shift alarm, the custom camera
 * and logs mode. Each toggle's LiveData comes from a view model scoped to the activity and is
 * watched by a MiscellaneousObserver, which writes every value it receives through to the matching
 * use case. onPreBind wires dialogs, navigation and those observers and starts the current-user
 * load. onResume refreshes the alarm-permission flag.
 */
package com.ellavia.more.miscellaneousNotification

import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentMiscellaneousNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiscellaneousNotificationFragment :
    Hilt_MiscellaneousNotificationFragment<FragmentMiscellaneousNotificationBinding, MiscellaneousVm>() {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance and state
     * outlives this fragment's view.
     */
    override val viewModel by activityViewModels<MiscellaneousVm>()

    override val layoutRes: Int
        get() = R.layout.fragment_miscellaneous_notification

    override fun onPreBind() {
        observeDialogs(viewModel)
        viewModel.fetchCurrentUser()
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        binding.alarmPermissionText.setSafeOnClickListener {
            navController.navigate(
                ActionOnlyNavDirections(R.id.action_miscellaneous_notification_fragment_to_notification_nav_graph)
            )
        }
        // LiveData sends its current value when observing starts, so each setter first runs once
        // with the stored value. Index 3 has no case of its own and falls into the else branch,
        // which sets logs mode.
        viewModel.startShiftEnabled.observe(viewLifecycleOwner, MiscellaneousObserver(this, 0))
        viewModel.endShiftAlarmEnabled.observe(viewLifecycleOwner, MiscellaneousObserver(this, 1))
        viewModel.customCameraShowing.observe(viewLifecycleOwner, MiscellaneousObserver(this, 2))
        viewModel.logsEnabled.observe(viewLifecycleOwner, MiscellaneousObserver(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the flag reflects a permission change made while this
        // screen was paused.
        viewModel.alarmPermissionGranted.value = viewModel.shiftUseCase.hasAlarmPermission()
    }
}
