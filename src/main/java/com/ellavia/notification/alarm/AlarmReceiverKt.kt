/*
 * Builds and posts the shift reminder notification, which opens the app's launcher activity when
 * tapped. showNotification builds the notification first and then makes sure the high-importance
 * channel exists before posting it. Every post uses id 0, so a new reminder replaces the one
 * already shown.
 */
@file:JvmName("AlarmReceiverKt")

package com.ellavia.notification.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.ellavia.domain.R
import com.ellavia.notification.ALARM_ACTION_CHECK_OUT

/**
 * The channel id, name and description all come from the same string resource. Creating a channel
 * whose id already exists does not add a second channel.
 */
private fun createNotificationChannel(context: Context) {
    val name = context.getString(R.string.default_notification_channel_id)
    val descriptionText = context.getString(R.string.default_notification_channel_id)
    val importance = NotificationManager.IMPORTANCE_HIGH
    val channel = NotificationChannel(
        context.getString(R.string.default_notification_channel_id),
        name,
        importance
    ).apply {
        description = descriptionText
    }
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}

fun showNotification(context: Context, action: String) {
    val packageManager = context.packageManager
    // This returns null when the package has no launcher activity, and the safe calls below then
    // skip setting flags, action and category.
    val intent = packageManager.getLaunchIntentForPackage(context.packageName)
    intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent?.action = Intent.ACTION_MAIN
    intent?.addCategory(Intent.CATEGORY_LAUNCHER)

    val pendingIntent =
        PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

    val builder =
        NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))

    builder.setContentTitle(context.getString(R.string.app_name))
    val drawableIcon = context.packageManager.getApplicationIcon(context.packageName)
    builder.setLargeIcon(drawableIcon.toBitmap())
    builder.setContentIntent(pendingIntent)
    builder.setContentText(
        context.getString(
            when (action == ALARM_ACTION_CHECK_OUT) {
                true -> R.string.shift_end_message
                else -> R.string.shift_start_message
            }
        )
    )

    builder.setPriority(NotificationCompat.PRIORITY_HIGH)

    builder.setAutoCancel(true)

    val notification: Notification = builder.build()

    // The channel is created on each call, right before notify, so it exists even on the first
    // post, such as after a boot.
    createNotificationChannel(context)

    val notificationManager = NotificationManagerCompat.from(context)
    notificationManager.notify(0, notification)
}
