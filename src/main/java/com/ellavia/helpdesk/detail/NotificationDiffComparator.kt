/*
 * Both checks compare whole items with equals, so an item whose fields change is never seen as the
 * same item, and DiffUtil treats it as removed and inserted.
 */
package com.ellavia.helpdesk.detail

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.helpdesk.model.HelpdeskNotificationItem

class NotificationDiffComparator : DiffUtil.ItemCallback<HelpdeskNotificationItem>() {
    override fun areItemsTheSame(
        oldItem: HelpdeskNotificationItem,
        newItem: HelpdeskNotificationItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: HelpdeskNotificationItem,
        newItem: HelpdeskNotificationItem
    ): Boolean {
        return oldItem == newItem
    }
}
