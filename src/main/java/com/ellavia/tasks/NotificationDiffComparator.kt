/*
 * Diffs notification rows by equality in both checks.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.tasks.notifications.NotificationItem

class NotificationDiffComparator : DiffUtil.ItemCallback<NotificationItem>() {
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
        return oldItem == newItem
    }

    /**
     * DiffUtil asks this only for pairs already matched as equal, so it always returns true.
     */
    override fun areContentsTheSame(
        oldItem: NotificationItem,
        newItem: NotificationItem
    ): Boolean {
        return oldItem == newItem
    }
}
