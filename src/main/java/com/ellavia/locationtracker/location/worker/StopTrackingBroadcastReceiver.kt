/*
 * Ends the current trip when the stop-tracking broadcast arrives, but only if location permission
 * is granted and GPS is on. Otherwise it posts a GPS prompt to the main thread. The check and the
 * trip ending run in a coroutine, so onReceive returns at once.
 */
package com.ellavia.locationtracker.location.worker

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import callbacks.GpsPromptRunnable
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StopTrackingBroadcastReceiver : Hilt_StopTrackingBroadcastReceiver() {

    @Inject
    lateinit var userTrackingUseCase: IUserTrackingUseCase

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var fileLogging: IFileLogging

    @OptIn(DelicateCoroutinesApi::class)
    override fun onReceive(context: Context, intent: Intent) {
        // This must run first so the injected fields are set before the coroutine reads them.
        super.onReceive(context, intent)
        GlobalScope.launch {
            var isGPSON = locationService.isLocationPermissionGranted()

            // The GPS check runs only when permission is granted, so the flag is true only when
            // both checks pass.
            if (isGPSON) isGPSON = locationService.isGpsOn()

            if (!isGPSON) {
                // The coroutine does not run on the main thread, so the prompt is posted to the
                // main looper.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(GpsPromptRunnable(context))

            } else {
                fileLogging.log("End trip via Stop Tracking Broadcast Receiver.")
                userTrackingUseCase.endTrip()
            }
        }
    }
}
