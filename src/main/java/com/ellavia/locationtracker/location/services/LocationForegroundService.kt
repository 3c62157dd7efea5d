/*
 * Runs location tracking as a foreground service. A start action shows the tracking notification,
 * takes a timed partial wake lock and launches one parent coroutine whose children sync data, poll
 * location errors, follow activity states and process location fixes. The children share the last
 * activity state, the last known location and the last spoken time as local variables of that
 * parent launch. A stop action cancels the job, releases the wake lock and stops the service, and
 * onDestroy repeats that cleanup and cancels the whole scope.
 */
package com.ellavia.locationtracker.location.services

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.util.Log
import com.ellavia.domain.R
import com.ellavia.domain.model.location.ActivityState
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.usecase.locationtracker.IUserActivityUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.Seconds

@AndroidEntryPoint
class LocationForegroundService : Hilt_LocationForegroundService() {

    /**
     * Supplies the flow of location fixes and the pending location error that is polled each
     * minute.
     */
    @Inject
    lateinit var locationService: com.ellavia.domain.location.LocationService

    @Inject
    lateinit var fileLogger: com.ellavia.domain.location.IFileLogging

    @Inject
    lateinit var locationTrackingUseCase: IUserTrackingUseCase

    @Inject
    lateinit var locationActivityUseCase: IUserActivityUseCase

    /**
     * Receives each detected activity state and turns a raw fix into a corrected one, or null,
     * which sends the fix down the raw-fix fallback path.
     */
    @Inject
    lateinit var locationFilter: com.ellavia.domain.location.LocationFilter

    // Service-level scope tied to the service lifecycle
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Lazy, so applicationContext is only read once the service is attached and first needs it.
     */
    private val notificationUtils by lazy { com.ellavia.locationtracker.location.worker.NotificationUtils(applicationContext) }

    /**
     * A new lock is created on each fresh start. release is only called when isHeld is true,
     * because releasing a lock that is not held throws, and a lock that timed out is no longer
     * held.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private val ttsProvider by lazy {
        com.ellavia.locationtracker.location.worker.TTSProvider(applicationContext)
    }

    companion object {
        /**
         * Set true after every start action and false on stop or destroy. It lives in the
         * companion, so other code can read it without a service instance.
         */
        var isRunning: Boolean = false
        /**
         * 120 minutes is 7,200,000 ms. The lock lapses after this even while tracking continues,
         * because nothing renews it.
         */
        private val wakeLockTimeoutMillis = TimeUnit.MINUTES.toMillis(120) // 2 hours
    }

    // Keep reference to the collection coroutine so we can cancel it when stopping
    private var locationJob: kotlinx.coroutines.Job? = null

    override fun onCreate() {
        // super.onCreate() performs the Hilt field injection, so it must run before fileLogger is
        // used.
        super.onCreate()
        fileLogger.log("LocationForegroundSvc", "LocationForegroundService onCreate")
    }

    override fun onDestroy() {
        fileLogger.log("LocationForegroundSvc", "LocationForegroundService onDestroy")
        // cancel running location collection job
        locationJob?.cancel()
        isRunning = false
        // Cancelling the scope also cancels every child coroutine, including any job that a stop
        // action never reached.
        scope.cancel()
        if (wakeLock?.isHeld == true) wakeLock?.release()
        super.onDestroy()
    }

    /**
     * Started-only service: binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("LocationForegroundSvc", "onStartCommand received: ${intent?.action}")
        // A null intent or an unknown action matches no branch, so the call only returns
        // START_STICKY.
        when (intent?.action) {
            "com.ellavia.tracker.ACTION_START_SERVICE" -> {

                notificationUtils.createTrackingChannel()
                // Runs on every start action, even when tracking is already active. Id 123 is
                // reused by the later notify calls, so they replace this same notification.
                startForeground(123, notificationUtils.buildTrackingNotification(null))
                fileLogger.log("LocationForegroundSvc", "Service started in foreground.")

                // Stops a repeated start action from adding duplicate collectors and a second wake
                // lock.
                if (locationJob?.isActive == true) {
                    fileLogger.log("LocationForegroundSvc", "Location updates already running.")
                } else {
                    // Acquire wakelock to keep CPU running while tracking
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                    wakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "LocationForegroundService::LocationWakeLock"
                    )
                    wakeLock?.acquire(wakeLockTimeoutMillis)

                    fileLogger.log("LocationForegroundSvc", "Starting location updates.")
                    // Start collecting location updates and handle logic here so the service controls lifecycle
                    locationJob = scope.launch {
                        // Determine sync cadence from the current trip's source
                        val trip = locationTrackingUseCase.getCurrentTrip()
                        val isFromAttendance = trip?.tripSource == TripSource.MARK_ATTENDANCE
                        // The trip is read once at job start, so its source fixes the cadence for
                        // the job's lifetime. Attendance trips sync every 900,000 ms (15 min).
                        // Other trips, and a null trip, sync every 300,000 ms (5 min).
                        val syncInterval = if (isFromAttendance) 15 * 60 * 1000L else 5 * 60 * 1000L

                        launch {
                            while (isActive) {
                                // The delay comes first, so the first sync happens one full
                                // interval after start.
                                delay(syncInterval)
                                locationTrackingUseCase.syncLocations()
                                locationTrackingUseCase.syncLocationErrors()
                            }
                        }

                        launch {
                            while (isActive) {
                                // Polls every 60 s and stores any reported error, which the sync
                                // loop uploads later.
                                delay(60_000L)
                                val error = locationService.getLocationError()
                                if (error != null) locationTrackingUseCase.saveLocationError(error)
                            }
                        }

                        fileLogger.log("LocationForegroundSvc", "starting worker for location tracking...")
                        // Starts at now, so the first spoken announcement comes only after an hour
                        // of corrected fixes.
                        var lastSpokenTime: DateTime = DateTime()

                        // These variables are shared by sibling coroutines. Here lastActivityState
                        // is only used in log lines.
                        var lastActivityState: ActivityState? = ActivityState.STILL
                        var lastKnownLocation: Location? = null
                        launch {
                            locationActivityUseCase.getActivityState().collect { activityState ->
                                lastActivityState = activityState
                                locationFilter.onDetectedActivity(activityState)
                            }
                        }

                        launch {
                            locationService.getLocationUpdates().collect { location ->
                                try {
                                    fileLogger.log("LocationForegroundSvc", "activity status $lastActivityState, location : $location")
                                    val corrected = locationFilter.fixLocation(location)
                                    if (corrected != null) {
                                        // Attendance trips skip saving corrected fixes, but still
                                        // update the notification and lastKnownLocation.
                                        if (!isFromAttendance) {
                                            locationTrackingUseCase.saveLocation(location, corrected)
                                            fileLogger.log("LocationForegroundSvc", "saved status $lastActivityState, location : $location")
                                        }
                                        // Updating this resets the two-minute window used by the
                                        // raw-fix fallback.
                                        lastKnownLocation = corrected
                                        notificationUtils.createTrackingChannel()
                                        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                            .notify(123, notificationUtils.buildTrackingNotification(corrected))
                                        // 3600 seconds is one hour between announcements.
                                        if (Seconds.secondsBetween(lastSpokenTime, DateTime()).seconds >= 3600) {
                                            val locationTrackingEnabledText = applicationContext.getString(R.string.location_tracking_enabled)
                                            // QUEUE_FLUSH drops any speech still queued before
                                            // speaking.
                                            ttsProvider.tts.speak(locationTrackingEnabledText,TextToSpeech.QUEUE_FLUSH, null)
                                            lastSpokenTime = DateTime()
                                        }
                                    } else {
                                        fileLogger.log("LocationForegroundSvc", "when corrected location is null then save gps location: $location")
                                        // With no previous location, the first fallback fix is
                                        // compared against the epoch, so it is saved.
                                        val prevDateTime = DateTime(lastKnownLocation?.time ?: 0L)
                                        // Example: last known fix at 10:00:00. A raw fix at
                                        // 10:01:59 gives 1 minute and is skipped, while 10:02:00
                                        // gives 2 and is saved. Because abs is taken, a fix two
                                        // minutes older is saved too.
                                        val currentDateTime = DateTime(location.time)
                                        // Calculate the difference in minutes
                                        val minutesDifference = Minutes.minutesBetween(prevDateTime, currentDateTime).minutes
                                        fileLogger.log("LocationForegroundSvc", "Minutes differance between last & current location: $minutesDifference")
                                        // Save the raw GPS fix if at least 2 minutes passed since the last known location
                                        if (kotlin.math.abs(minutesDifference) >= 2) {
                                            fileLogger.log("LocationForegroundSvc", "save the gps location when corrected location is null: $location")
                                            // The raw fix is saved as both raw and corrected, and
                                            // this path saves even on attendance trips.
                                            locationTrackingUseCase.saveLocation(location, location)
                                            lastKnownLocation = location
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Catching here keeps the collect running after a single bad
                                    // fix.
                                    fileLogger.log("LocationForegroundSvc", "error in processing location: ${e.message}", e)
                                }
                            }
                        }
                    }

                    // Runs when the parent job ends, whether through stop, onDestroy's scope
                    // cancel or a failure, so the wake lock is released on every path.
                    locationJob?.invokeOnCompletion { cause ->
                        when (cause) {
                            is CancellationException -> fileLogger.log("LocationForegroundSvc", "Location updates job was cancelled.")
                            null -> { /* completed normally */ }
                            else -> fileLogger.log("LocationForegroundSvc", "Location updates job failed.", cause)
                        }
                        // Release wakelock if it was held
                        if (wakeLock?.isHeld == true) {
                            wakeLock?.release()
                            fileLogger.log("LocationForegroundSvc", "Wakelock released on job completion.")
                        }
                    }
                }
                // Set on every start action, including when tracking was already running.
                isRunning = true
            }
            "com.ellavia.tracker.ACTION_STOP_SERVICE" -> {
                fileLogger.log("LocationForegroundSvc", "Stopping LocationForegroundService...")
                // Cancel location collection job so no further fixes are delivered
                locationJob?.cancel()
                // Release wakelock
                if (wakeLock?.isHeld == true) {
                    wakeLock?.release()
                    fileLogger.log("LocationForegroundSvc", "Wakelock released during stop.")
                }
                // stopSelf leads to onDestroy, which cancels the scope and repeats the cleanup.
                stopSelf()
                fileLogger.log("LocationForegroundSvc", "Service stopped.")
                isRunning = false
            }
        }
        // After the process is killed, the system may recreate the service with a null intent.
        // That intent matches no branch, so tracking resumes only when a start action is delivered
        // again.
        return START_STICKY
    }
}
