/*
 * Handles Firebase Cloud Messaging messages and token updates. A message whose ProcessId is "TRP"
 * starts a background coroutine that resumes location tracking. Any other message that has a
 * notification payload is handed to the deeplink service and posted as a system notification.
 * Tapping that notification opens DeeplinkActivity, with the route ids packed into its "message"
 * extra. Ids for both the notification and its PendingIntent come from the shared NotificationID
 * counter. New tokens are saved through the config data service.
 */
package com.ellavia.android.app.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.ellavia.android.R
import com.ellavia.domain.deeplink.IDeeplinkService
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.essentials.ext.createChannel
import com.ellavia.locationtracker.location.services.LocationForegroundService
import com.ellavia.locationtracker.location.worker.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseMsgService : Hilt_FirebaseMsgService() {

    @Inject lateinit var configDataService: IConfigDataService
    @Inject lateinit var deeplinkService: IDeeplinkService
    @Inject lateinit var userTrackingUseCase: IUserTrackingUseCase
    @Inject lateinit var fileLogger: IFileLogging
    @Inject lateinit var logs: Logs
    @Inject lateinit var fileLogging: IFileLogging
    private var resumeJob: Job? = null
    private val notificationUtils: NotificationUtils by lazy { NotificationUtils(applicationContext) }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope, so later resume
     * jobs can still be launched on it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        // The value is null when the key is absent. The "TRP" == processId comparison below then
        // just fails, and no exception is thrown.
        val processId = message.data["ProcessId"]
        logs.info("FirebaseMsgService","Notification process id: $processId")
        fileLogging.log("FirebaseMsgService Notification process id:: $processId")
        if ("TRP" == processId) {
            // resume the trip
            resumeJob?.cancel()
            resumeJob = serviceScope.launch {
                try {
                    val androidVersionCode = Build.VERSION.SDK_INT
                    fileLogging.log("FirebaseMsgService","Device OS version::$androidVersionCode")
                    fileLogging.log("FirebaseMsgService","resuming the trip.")
                     // On API 32 and above, the trip is not resumed here. Instead, the user gets a
                     // resume-trip notification, and only if LocationForegroundService reports it
                     // is not running. Older versions resume directly through the use case.
                     if (androidVersionCode >= Build.VERSION_CODES.S_V2) {
                        val isRunning = LocationForegroundService.isRunning
                        fileLogger.log("FirebaseMsgService","LocationForegroundService is running- $isRunning")
                        if(!isRunning)
                            notificationUtils.showResumeTripNotification()
                    } else {
                        fileLogging.log("FirebaseMsgService resuming the trip.")
                        logs.info("FirebaseMsgService","resuming the trip.")
                        userTrackingUseCase.resumeTripFormNotification()
                    }
                } catch (exception: Exception) {
                    logs.error("FirebaseMsgService", "Error when resuming trip", exception)
                }
            }
        } else {
            // Messages without a notification payload, meaning data-only messages that are not
            // "TRP", are dropped without any action.
            if (message.notification != null) {
                val data = message.data
                deeplinkService.onNotificationReceive(data)
                val url = message.data["imagePath"] ?: ""

                // The app's package name serves as the notification channel id, and the channel is
                // created on this id before posting.
                val channelId: String = packageName
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                // The counter starts at 0, so the first notification gets id 1. This id is also
                // the PendingIntent request code. Distinct request codes keep FLAG_UPDATE_CURRENT
                // from overwriting the extras of an earlier notification's intent.
                val id = NotificationID.idCounter.incrementAndGet()
                // If the image URL fails to load, the exception is caught, and the notification is
                // still posted without the picture.
                try {
                    if (url.isNotEmpty()) {
                        val futureTarget = Glide.with(this)
                                .asBitmap()
                                .load(url)

                        val customTarget = object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                            ) {
                                notificationBuilder.setLargeIcon(resource)
                                notificationBuilder.setStyle(
                                        NotificationCompat.BigPictureStyle().bigPicture(
                                        resource
                                ))
                            }
                        }
                        // The bitmap is loaded synchronously here, so it reaches the builder
                        // through onResourceReady before the notification is posted.
                        customTarget.onResourceReady(futureTarget.submit().get(), null)
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
                val notificationManager = applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createChannel(channelId)
                val intent = Intent(applicationContext, DeeplinkActivity::class.java)
                // CLEAR_TASK together with NEW_TASK starts DeeplinkActivity as the root of a fresh
                // task, replacing whatever task the app had open.
                intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The two values are joined with a comma for DeeplinkActivity to split. A missing
                // routeReferenceId gives "R12,", which still yields two pieces there.
                if (message.data.containsKey("routeId")) {
                    val messageString = StringBuilder()
                    val routeId = message.data["routeId"] ?: ""
                    val routeReferenceId = message.data["routeReferenceId"] ?: ""
                    messageString.append(routeId)
                    messageString.append(",")
                    messageString.append(routeReferenceId)
                    intent.putExtra("message", messageString.toString())
                }
                // FLAG_IMMUTABLE is mandatory for PendingIntents when targeting API 31 and above.
                val pending = PendingIntent.getActivity(
                        applicationContext,
                        id,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // A missing title becomes an empty string. A missing body is passed on as null.
                notificationBuilder.setContentTitle(message.notification?.title ?: "")

                notificationBuilder.setContentText(message.notification?.body)
                notificationBuilder.setSmallIcon(R.drawable.notification_icon)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                notificationBuilder.setAutoCancel(true)

                notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorAccent))
                notificationBuilder.setSound(alarmSound)
                notificationBuilder.setContentIntent(pending)
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(
                    message.notification?.body
                ))
                val notificationManagerCompat = NotificationManagerCompat.from(this)
                notificationManagerCompat.notify(id, notificationBuilder.build())
            }
        }
    }

    /**
     * Firebase calls this whenever it issues a new registration token. The token is stored under
     * the "push_token" key.
     */
    override fun onNewToken(token: String) {
        logs.info("FirebaseMsgService", "token: $token")
        fileLogging.log("FirebaseMsgService token: $token")
        configDataService.save("push_token", token)
    }
}
