/*
 * Registers a default-importance notification channel whose ID is the given package name; a null
 * manager does nothing.
 */
package com.ellavia.essentials.ext

import android.app.NotificationChannel
import android.app.NotificationManager

fun NotificationManager?.createChannel(packageName: String) {
    val notification = NotificationChannel(
        packageName,
        "EllaVia Inbox v2",
        NotificationManager.IMPORTANCE_DEFAULT
    )
    this?.createNotificationChannel(notification)
}
