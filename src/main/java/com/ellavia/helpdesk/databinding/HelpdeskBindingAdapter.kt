/*
 * Data binding adapters that pass a list from a layout attribute to the adapter already set on a
 * list view. Each one uses a safe cast, so it does nothing when the adapter is missing or of
 * another type. A null list is submitted as an empty list, which clears the rows.
 */
package com.ellavia.helpdesk.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.helpdesk.chat.HelpdeskNotificationAdapter
import com.ellavia.helpdesk.detail.DelegateSearchAdapter
import com.ellavia.helpdesk.detail.DropdownAdapter
import com.ellavia.helpdesk.detail.DropdownItem
import com.ellavia.helpdesk.model.DelegateItem
import com.ellavia.helpdesk.model.HelpdeskNotificationItem
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("delegates")
fun setDelegates(
    recyclerView: VeilRecyclerFrameView,
    items: List<DelegateItem>?
) {
    // The veil frame wraps a RecyclerView, so the adapter is read from the inner view it returns.
    val helpdeskAdapter: DelegateSearchAdapter? =
        recyclerView.getRecyclerView().adapter as? DelegateSearchAdapter
    helpdeskAdapter?.submitList(items ?: emptyList())
}

@BindingAdapter("dropdownItems")
fun setDropdownItems(
    recyclerView: RecyclerView,
    items: List<DropdownItem>?
) {
    val dropdownAdapter: DropdownAdapter? = recyclerView.adapter as? DropdownAdapter
    dropdownAdapter?.submitList(items ?: emptyList())
}

@BindingAdapter("notification")
fun setNotifications(
    recyclerView: RecyclerView,
    items: List<HelpdeskNotificationItem>?
) {
    val helpdeskNotificationAdapter: HelpdeskNotificationAdapter? =
        recyclerView.adapter as? HelpdeskNotificationAdapter
    helpdeskNotificationAdapter?.submitList(items ?: emptyList())
}
