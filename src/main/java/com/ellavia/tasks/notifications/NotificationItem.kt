/*
 * Models the rows of the notification list as either a wrapper around one Notification or a header
 * for a date. Equality and hash codes delegate to the wrapped value, so two wrappers around equal
 * notifications count as the same row.
 */
package com.ellavia.tasks.notifications

import com.ellavia.domain.model.tasks.Notification
import org.joda.time.DateTime

sealed class NotificationItem {

    class NotificationListItem(val notification: Notification) : NotificationItem() {
        override fun toString(): String {
            return "NotificationListItem(notification=$notification)"
        }

        /**
         * The result depends entirely on how Notification defines equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationListItem) return false

            if (notification != other.notification) return false
            return true
        }

        override fun hashCode(): Int {
            return notification.hashCode()
        }
    }

    class NotificationHeader(val dateTime: DateTime) : NotificationItem() {

        override fun toString(): String {
            return "NotificationHeader(dateTime=$dateTime)"
        }

        /**
         * Joda DateTime equality compares both the instant and the chronology, zone included. Two
         * headers for the same instant in different zones are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotificationHeader) return false

            if (dateTime != other.dateTime) return false
            return true
        }

        override fun hashCode(): Int {
            return dateTime.hashCode()
        }
    }
}
