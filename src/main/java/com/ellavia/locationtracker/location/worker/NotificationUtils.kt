/*
 * Builds the notification channels and notifications used while location is tracked.
 * createTrackingChannel registers the channel that buildTrackingNotification posts to, so it has
 * to be called first; on Android O and later a notification on an unregistered channel is not
 * shown. LocationTrackWorker keeps that order. showResumeTripNotification creates its own channel
 * and posts at once. Both tap actions open the app's launch activity through
 * getPendingIntentFlags(true).
 */
package com.ellavia.locationtracker.location.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ellavia.domain.R
import com.ellavia.essentials.ext.getAddress

/**
 * Put on the launch intent as true when the tracking notification is tapped.
 */
const val ELLAVIA_LOCATION_NOTIFICATION = "ellavia_location_notification"
class NotificationUtils(private val context: Context) {

    companion object {
        private const val ELLAVIA_LOCATION_CHANNEL = "ellavia_location_channel"
        private const val ELLAVIA_LOCATION_NOTIFICATION_RESUME_TRIP_ID = "ellavia_notification_resume_trip_id"
    }

    /**
     * createNotificationChannel with an id that already exists keeps the channel and only updates
     * its name and description, so repeated calls are harmless.
     */
    fun createTrackingChannel() {
        val name: CharSequence = context.getString(R.string.app_name)
        val id = ELLAVIA_LOCATION_CHANNEL
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(id, name, importance)
        mChannel.description = "Location Tracking"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    fun buildTrackingNotification(location: Location?): Notification {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The safe call leaves nothing to mark when the package has no launch activity.
        launchIntent?.putExtra(ELLAVIA_LOCATION_NOTIFICATION, true)
        val defaultText = context.getString(
            if (location == null) R.string.location_tracking_started_tracking_normal
            else R.string.location_tracking_started_tracking
        )
        // With a location, the body shows getAddress of that location; without one, the body
        // repeats the title.
        val text = if (location != null) location.getAddress(context) else defaultText
        // Request code 1234 with FLAG_UPDATE_CURRENT means each rebuild replaces the extras of the
        // existing PendingIntent instead of making a new one.
        val notificationTapPendingIntent = PendingIntent.getActivity(
            context,
            1234, // Request code
            launchIntent,
            getPendingIntentFlags(true)
        )
        val intent = Intent(context, StopTrackingBroadcastReceiver::class.java)
        val stopTrackingPendingIntent = PendingIntent.getBroadcast(
            context,
            12345, // Request code
            intent,
            getPendingIntentFlags(true)
        )
        // Ongoing plus autoCancel false keeps the notification until tracking stops, and
        // onlyAlertOnce silences updates that reuse the same notification id.
        val builder = NotificationCompat.Builder(context, ELLAVIA_LOCATION_CHANNEL).apply {
            setContentTitle(defaultText)
            setTicker(defaultText)
            setContentText(text)
            setAutoCancel(false)
            setStyle(NotificationCompat.BigTextStyle().bigText(text))
            setSmallIcon(com.ellavia.android.R.drawable.ic_location_on_24px)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setContentIntent(notificationTapPendingIntent)
        }
        return builder.build()
    }

    fun showResumeTripNotification() {
        // The channel id doubles as its user-visible name.
        val channelId = ELLAVIA_LOCATION_NOTIFICATION_RESUME_TRIP_ID
        val channelName = ELLAVIA_LOCATION_NOTIFICATION_RESUME_TRIP_ID
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)

        // Build notification
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Request code 0 keeps this PendingIntent apart from the tracking one (1234), so
        // FLAG_UPDATE_CURRENT here cannot overwrite that intent's extra; intent extras alone do
        // not make PendingIntents distinct.
        val notificationTapPendingIntent = PendingIntent.getActivity(
            context,
            0, // Request code
            launchIntent,
            getPendingIntentFlags(true)
        )
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(com.ellavia.android.R.drawable.notification_icon)
            setContentTitle(context.getString(R.string.trip))
            setContentText(context.getString(R.string.trip_resume_msg))
            setContentIntent(notificationTapPendingIntent)
            // Unlike the tracking notification, this one is dismissed when tapped.
            setAutoCancel(true)
        }
        val notification = builder.build()

        // Show notification using NotificationManagerCompat
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // A fixed id makes repeated calls replace the shown notification rather than stack, and it
        // differs from the worker's 101.
        val notificationId = 1001
        notificationManagerCompat.notify(notificationId, notification)
    }
}
