/*
 * Adapter for a helpdesk chat list that mixes date headers with message rows. Each item's layout
 * resource id serves as its view type, and the base adapter receives that id back as the layout to
 * inflate. Binding picks a branch from the binding class of the holder. Messages created by the
 * given employee use the sender card with that employee's avatar, and all other messages use the
 * receiver layout. In both cases an attachment view replaces the date or status text when the
 * notification has a file name, and tapping it passes the notification to the click listener.
 */
package com.ellavia.helpdesk.chat

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.helpdesk.databinding.ItemHelpdeskChatBinding
import com.ellavia.helpdesk.databinding.ItemHelpdeskChatHeaderBinding
import com.ellavia.helpdesk.detail.NotificationDiffComparator
import com.ellavia.helpdesk.model.HelpdeskNotificationItem

class HelpdeskNotificationAdapter(
    private val clickListener: OnItemClickListener<HelpdeskNotification>,
    private val employee: Employee?
) : BaseRvAdapter<HelpdeskNotificationItem>(
    NotificationDiffComparator()
) {
    /**
     * The view type is already a layout resource id from getItemViewType, so it is returned
     * unchanged.
     */
    override fun getLayoutResForViewType(viewType: Int) = viewType

    /**
     * Any item subtype other than Header or ListItem throws, so a new subtype needs its own layout
     * here.
     */
    override fun getItemViewType(position: Int) =
        when (val item = getItem(position)) {
            is HelpdeskNotificationItem.Header -> R.layout.item_helpdesk_chat_header
            is HelpdeskNotificationItem.ListItem -> R.layout.item_helpdesk_chat
            else -> throw IllegalArgumentException("Could not display item $item")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val binding = (holder as BaseVh).binding) {
            is ItemHelpdeskChatBinding -> {
                // This cast holds only because getItemViewType gives ListItem the chat layout that
                // produces this binding class.
                val item = getItem(position) as HelpdeskNotificationItem.ListItem
                binding.setListItem(item)
                // When employee is null, no message matches and every message is shown on the
                // receiver side.
                if (employee != null && item.notification.createdBy == employee.employeeId) {
                    // Both layouts live in one row and holders are recycled, so every bind sets
                    // both visibilities, or a row could keep the other side's state.
                    binding.rootLayout.isVisible = false
                    binding.messageCard.isVisible = true
                    val attachmentSender = binding.attachmentSender
                    // The listener is set again on each bind so that it captures the item now at
                    // this position.
                    attachmentSender.setSafeOnClickListener {
                        clickListener.onItemClick(item.notification)
                    }
                    TextBindingAdapter.bindImageUrlAndName(
                        binding.imageSender,
                        employee.imageVirtualPath,
                        employee.employeeName
                    )
                    // For example, an empty file name hides the attachment and shows the date
                    // text.
                    if (item.notification.fileName.isNotEmpty()) {
                        attachmentSender.isVisible = true
                        binding.dateText.isVisible = false
                    } else {
                        attachmentSender.isVisible = false
                        binding.dateText.isVisible = true
                    }
                } else {
                    binding.rootLayout.isVisible = true
                    binding.messageCard.isVisible = false
                    val attachmentReceiver = binding.attachmentRcvr
                    attachmentReceiver.setSafeOnClickListener {
                        clickListener.onItemClick(item.notification)
                    }
                    // This mirrors the sender case, but the attachment swaps with the status text
                    // instead of the date.
                    if (item.notification.fileName.isNotEmpty()) {
                        attachmentReceiver.isVisible = true
                        binding.statusText.isVisible = false
                    } else {
                        attachmentReceiver.isVisible = false
                        binding.statusText.isVisible = true
                    }
                }
            }
            is ItemHelpdeskChatHeaderBinding -> {
                val header = getItem(position) as HelpdeskNotificationItem.Header
                val dateText = binding.date
                when {
                    // Today is checked before yesterday, and any other date falls through to a
                    // day/month/year string.
                    DateTimeUtil.isToday(header.dateTime) -> {
                        dateText.setText(com.ellavia.domain.R.string.notification_today)
                    }
                    DateTimeUtil.isYesterday(header.dateTime) -> {
                        dateText.setText(com.ellavia.domain.R.string.notification_yesterday)
                    }
                    else -> {
                        dateText.text =
                            DateTimeUtil.formatDate(header.dateTime, "dd/MM/yyyy")
                    }
                }
            }
        }
    }

}
