package com.ellavia.helpdesk.model

import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import org.joda.time.DateTime

/**
 * Header starts a date group; ListItem wraps one notification.
 */
sealed class HelpdeskNotificationItem {
    /** Whether the row shows its whole text; the chat screen clears it on each reload. */
    var isExpanded = false

    data class Header(
        val dateTime: DateTime
    ) : HelpdeskNotificationItem()

    data class ListItem(
        val notification: HelpdeskNotification
    ) : HelpdeskNotificationItem()
}
