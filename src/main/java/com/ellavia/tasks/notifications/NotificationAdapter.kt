/*
 * Shows a notification list that mixes date header rows with notification rows. Each item's layout
 * resource id doubles as its view type, so getItemViewType picks the layout and
 * getLayoutResForViewType hands it back unchanged. Binding branches on the generated binding
 * class. Headers read today, yesterday, or a numeric date. Notification rows show the detail view
 * and pass taps to the listener only when the route id matches one of four deeplink tabs.
 */
package com.ellavia.tasks.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.deeplink.DeeplinkTab
import com.ellavia.domain.model.tasks.Notification
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.NotificationDiffComparator
import com.ellavia.tasks.databinding.ItemNotificationBinding
import com.ellavia.tasks.databinding.ItemNotificationHeaderBinding

class NotificationAdapter(private val listener: OnItemClickListener<Notification>) :
    BaseRvAdapter<NotificationItem>(NotificationDiffComparator()) {

    /**
     * The view type is already a layout resource id from getItemViewType, so it is returned as it
     * is.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    /**
     * Any item that is neither a header nor a list item throws, so a new NotificationItem subclass
     * needs its own branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NotificationItem.NotificationHeader -> R.layout.item_notification_header
            is NotificationItem.NotificationListItem -> R.layout.item_notification
            else -> {
                throw IllegalArgumentException("Could not display item $item")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast to BaseVh without a check. Which binding it carries follows from the
        // layout that its view type inflated.
        when (val binding = (holder as BaseVh).binding) {
            is ItemNotificationBinding -> {
                // This cast holds only because getItemViewType gives list items this layout and no
                // other item.
                binding.setNotificationItem(getItem(position) as NotificationItem.NotificationListItem)
                val notification = binding.mNotificationItem?.notification
                // A notification whose routeId is not one of these four tabs hides the detail
                // view. For example, a route pointing to any other tab yields false, and the view
                // becomes GONE.
                val isView = notification?.routeId == DeeplinkTab.FEEDS.id
                        || notification?.routeId == DeeplinkTab.SOCIAL_WALL.id
                        || notification?.routeId == DeeplinkTab.INBOX.id
                        || notification?.routeId == DeeplinkTab.REQUEST.id
                binding.detailView.visibility = if (isView) View.VISIBLE else View.GONE
                // All three views call the same handler, which repeats the route check, so taps on
                // a notification with any other route do nothing.
                binding.detailView.setSafeOnClickListener {
                    onNotificationClick(notification)
                }
                binding.container.setSafeOnClickListener {
                    onNotificationClick(notification)
                }
                binding.messageView.setSafeOnClickListener {
                    onNotificationClick(notification)
                }
            }
            is ItemNotificationHeaderBinding -> {
                val itemNotificationHeader =
                    getItem(position) as NotificationItem.NotificationHeader
                // Today is checked before yesterday. Any other date is formatted day first with
                // zero padding, so day 5 of month 3 reads "05/03/" followed by the year.
                when {
                    DateTimeUtil.isToday(itemNotificationHeader.dateTime) -> {
                        binding.dateView.setText(com.ellavia.domain.R.string.notification_today)
                    }
                    DateTimeUtil.isYesterday(itemNotificationHeader.dateTime) -> {
                        binding.dateView.setText(com.ellavia.domain.R.string.notification_yesterday)
                    }
                    else -> {
                        binding.dateView.text =
                            DateTimeUtil.formatDate(itemNotificationHeader.dateTime, "dd/MM/yyyy")
                    }
                }
            }
        }
    }

    /**
     * Keeps the same four routes as the isView check in onBindViewHolder. If the two lists differ,
     * a row can show the detail view while its taps do nothing. A null notification is ignored.
     */
    private fun onNotificationClick(notification: Notification?) {
        notification?.takeIf {
            it.routeId == DeeplinkTab.FEEDS.id
                    || it.routeId == DeeplinkTab.SOCIAL_WALL.id
                    || it.routeId == DeeplinkTab.INBOX.id
                    || it.routeId == DeeplinkTab.REQUEST.id
        }?.run {
            listener.onItemClick(this)
        }
    }

}
