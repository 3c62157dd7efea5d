package com.ellavia.android.app.fcm

import java.util.concurrent.atomic.AtomicInteger

/**
 * Used for generating unique notification ids
 */
object NotificationID {
    /**
     * Shared across the process; incrementAndGet makes the first id 1 and keeps ids distinct
     * across threads.
     */
    val idCounter: AtomicInteger = AtomicInteger(0)
 }
