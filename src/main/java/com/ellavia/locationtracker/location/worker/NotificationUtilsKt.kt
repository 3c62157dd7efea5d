package com.ellavia.locationtracker.location.worker

import android.app.PendingIntent
import android.os.Build

/**
 * Picks PendingIntent flags by mutability and API level, always including FLAG_UPDATE_CURRENT; the
 * first matching branch wins.
 */
fun getPendingIntentFlags(isMutable: Boolean = false): Int {
    var flag = when {
        // API 34+ mutable intents also get FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT.
        Build.VERSION.SDK_INT >= 34 && isMutable -> {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        }

        // isMutable true on API 31–33 gives MUTABLE|UPDATE_CURRENT; on API 30 or lower it falls to
        // the else branch, because FLAG_MUTABLE only exists from API 31.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isMutable -> {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        }

        !isMutable -> {
            // Immutable requests get FLAG_IMMUTABLE at every API level.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        }

        else -> {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
    return flag
}
