package com.ellavia.locationtracker.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.model.location.ActivityState
import com.ellavia.domain.usecase.locationtracker.IUserActivityUseCase
import com.ellavia.locationtracker.location.worker.getPendingIntentFlags
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Use case for managing user activity state tracking.
 *
 * This class uses Google Play Services' ActivityRecognition API to determine the user's physical
 * activity state (e.g., walking, driving, etc.). It listens for broadcasted activity transitions
 * and exposes the current state as a Flow.
 *
 * @property context Application context used for system services and receiver registration.
 * @property fileLogging A logging utility.
 */
class UserActivityUseCase(
    private val context: Context,
    val fileLogging: IFileLogging
) : IUserActivityUseCase {
    companion object {
        private const val DEFAULT = 0
    }

    // Stores the latest detected user activity
    val activityStateFlow = MutableStateFlow(ActivityState.UNKNOWN)

    // Number of active collectors sharing the receiver and the activity update request
    private var collectorCount = 0

    /**
     * A lazily initialized BroadcastReceiver that handles activity transitions.
     */
    val transitionsReceiver = lazy {
        // Passes the use case itself so the receiver can write activityStateFlow and log through
        // fileLogging.
        TransitionsReceiver(activityUseCase = this@UserActivityUseCase)
    }

    /**
     * Requests current user activity state in a [Flow].
     *
     * @return A [Flow] that emits [ActivityState] updates as the user's activity changes.
     */
    @SuppressLint("MissingPermission", "UnspecifiedRegisterReceiverFlag")
    override fun getActivityState(): Flow<ActivityState> = channelFlow {
        val intent = Intent("com.ellavia.android.TRANSITIONS_RECEIVER_ACTION")
        // This exact PendingIntent is reused in awaitClose, so removal targets the same request
        // that was registered.
        val transitionIntent = PendingIntent.getBroadcast(
            context,
            DEFAULT,
            intent,
            getPendingIntentFlags(true)
        )

        synchronized(transitionsReceiver) {
            if (collectorCount++ == 0) {
                // Register receiver to listen to activity transition broadcasts
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // From Android 14 a runtime-registered receiver must declare its export state; the
                    // Play Services broadcast still arrives because the PendingIntent belongs to this app.
                    context.registerReceiver(
                        transitionsReceiver.value,
                        IntentFilter("com.ellavia.android.TRANSITIONS_RECEIVER_ACTION"),
                        Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    context.registerReceiver(
                        transitionsReceiver.value,
                        IntentFilter("com.ellavia.android.TRANSITIONS_RECEIVER_ACTION")
                    )
                }

                // Register activity updates with Activity Recognition API
                ActivityRecognition.getClient(context).requestActivityUpdates(500, transitionIntent)
                    .addOnSuccessListener { }
                    .addOnFailureListener { }
            }
        }

        // StateFlow replays its current value, so a new collector first gets the latest state,
        // which is UNKNOWN before any detection.
        launch {
            // Emit new activity states as they come
            activityStateFlow.collect { this@channelFlow.send(it) }
        }

        // Runs when the collector cancels; the last collector undoes both registrations made above.
        awaitClose {
            synchronized(transitionsReceiver) {
                if (--collectorCount == 0) {
                    // Clean up on flow closure
                    ActivityRecognition.getClient(context).removeActivityUpdates(transitionIntent)
                        .addOnSuccessListener { }
                        .addOnFailureListener { }

                    context.unregisterReceiver(transitionsReceiver.value)
                }
            }
        }
    }

    /**
     * Checks if the activity recognition permission is enabled.
     *
     * @return True if the permission is granted or not required, otherwise false.
     */
    override suspend fun isPermissionEnabled(): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionApproved = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
            permissionApproved
        } else {
            // Permission not required for versions below Android 10
            true
        }
    }
}
