/*
 * Handles broadcasts by action. After boot it clears the attendance date and starts the shift sync
 * worker without stopping it first. For the check-in and check-out alarm actions it posts a
 * notification only when the matching shift alarm is enabled, shift notifications are supported
 * and the context is non-null. A null intent or any other action does nothing.
 */
package com.ellavia.notification.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.notification.ALARM_ACTION_CHECK_IN
import com.ellavia.notification.ALARM_ACTION_CHECK_OUT
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var shiftUseCase: IShiftUseCase

    @Inject
    lateinit var featureUseCase: SupportedFeatureUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects the lateinit fields here, so this call must come
        // before either field is read.
        super.onReceive(context, intent)
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                shiftUseCase.setAttendanceDate("")
                shiftUseCase.runSyncShiftWorker()
            }
            ALARM_ACTION_CHECK_IN -> {
                // Check-in is gated by isStartShiftEnable, while check-out uses
                // isEndShiftAlarmEnable.
                if (shiftUseCase.isStartShiftEnable()) {
                    if (featureUseCase.isSupportShiftNotification) {
                        context?.let {
                            showNotification(
                                it,
                                ALARM_ACTION_CHECK_IN
                            )
                        }
                    }
                }
            }
            ALARM_ACTION_CHECK_OUT -> {
                if (shiftUseCase.isEndShiftAlarmEnable()) {
                    if (featureUseCase.isSupportShiftNotification) {
                        context?.let {
                            showNotification(
                                it,
                                ALARM_ACTION_CHECK_OUT
                            )
                        }
                    }
                }
            }
        }
    }

}
