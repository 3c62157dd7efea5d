/*
 * Shows a bottom-sheet styled dialog that opens the exact-alarm settings screen when the alarm
 * permission is missing, and restarts shift sync once the permission is held. The grant button and
 * onResume run the same restart sequence: clear the attendance date, stop the sync worker, then
 * run it again. Only onResume closes the dialog after this sequence, so returning from settings
 * with the permission granted closes it without another tap.
 */
package com.ellavia.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.notification.databinding.AlarmPermissionDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlarmPermissionDialog : Hilt_AlarmPermissionDialog<AlarmPermissionDialogBinding, AlarmPermissionDialogVm>() {

    private val viewModel: AlarmPermissionDialogVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onViewInflated() {

        observeDialogs(createViewModel())

        binding.grantPermission.setSafeOnClickListener {
            if (!createViewModel().shiftUseCase.hasAlarmPermission()) {
                val intent = Intent()
                // The exact-alarm request action is set only from API level S, and on older levels
                // the intent is started without any action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                startActivity(intent)
            } else {
                // Unlike onResume, this branch leaves the dialog open after restarting the sync.
                createViewModel().apply {
                    shiftUseCase.setAttendanceDate("")
                    shiftUseCase.stopSyncShiftWorker()
                    shiftUseCase.runSyncShiftWorker()
                }
            }

        }
        binding.cancel.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings screen. An exception
        // in the restart or dismiss is only logged, and the dialog then stays open.
        if (createViewModel().shiftUseCase.hasAlarmPermission()) {
            try {
                createViewModel().apply {
                    shiftUseCase.setAttendanceDate("")
                    shiftUseCase.stopSyncShiftWorker()
                    shiftUseCase.runSyncShiftWorker()
                }
                dismiss()
            } catch (e: Exception) {
                Log.e("AlarmPermission Dialog", "onResume: ", e)
            }
        }
    }

    override val layoutRes: Int get() = R.layout.alarm_permission_dialog

    override fun createViewModel(): AlarmPermissionDialogVm = viewModel
}
