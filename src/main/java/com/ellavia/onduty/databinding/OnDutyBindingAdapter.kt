/*
 * Binding adapters hand a list to a RecyclerView's adapter, one for each of two adapter types. A
 * null list is sent as an empty list.
 */
package com.ellavia.onduty.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.onduty.AddRequestAdapter
import com.ellavia.onduty.OnDutyRequestAdapter
import com.ellavia.onduty.RequestOnDutyItem

@BindingAdapter("addRequest")
fun setAddRequest(
    recyclerView: RecyclerView,
    addRequestItems: List<RequestOnDutyItem>?
) {
    // The safe cast makes the call do nothing when the view has no adapter or has one of another
    // type.
    val adapter = recyclerView.adapter as? AddRequestAdapter
    adapter?.submitList(addRequestItems.orEmpty())
}

@BindingAdapter("requestOnDuty")
fun setRequestOnDuty(
    recyclerView: RecyclerView,
    onDutyItems: List<RequestOnDutyItem>?
) {
    val adapter = recyclerView.adapter as? OnDutyRequestAdapter
    adapter?.submitList(onDutyItems.orEmpty())
}
