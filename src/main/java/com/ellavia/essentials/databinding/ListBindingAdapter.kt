/*
 * Top-level binding adapters that push lists into RecyclerView adapters and configuration into the
 * calendar view. Each list adapter turns a null list into an empty one before submitList, so null
 * submits an empty list.
 */
package com.ellavia.essentials.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.essentials.ui.workflow.RequestWorkFlowDetailAdapter
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX
import com.skydoves.androidveil.VeilRecyclerFrameView
import org.joda.time.DateTime

@BindingAdapter("contentItemsForTravel")
fun contentItemsForTravel(recyclerView: RecyclerView, items: List<ContentItem>?) {
    // This cast is hard: it throws unless the RecyclerView already holds a ContentListAdapter,
    // while the adapters below skip silently.
    val adapter = recyclerView.adapter as ContentListAdapter
    adapter.submitList(items.orEmpty())
}

/**
 * requireAll means this runs only when both attributes are set. A null date keeps the shown month,
 * while the day config is still applied.
 */
@BindingAdapter(value = ["calendarInfo", "currentDate"], requireAll = true)
fun setCalendarInfo(view: EllaViaCalendarView, list: List<DayConfig>, currentDate: DateTime?) {
        currentDate?.apply {
            view.setCurrentMonth(currentDate)
        }
    view.setDateConfig(list)
}
@BindingAdapter("contentItemsRv")
fun setContentItems(recyclerView: RecyclerView, items: List<ContentItem>?) {
        (recyclerView.adapter as? ContentListAdapter)?.submitList(items.orEmpty())
    }

@BindingAdapter("contentItems")
fun setContentItems(recyclerView: VeilRecyclerFrameView, items: List<ContentItem>?) {
    (recyclerView.getRecyclerView().adapter as? ContentListAdapter)?.submitList(items.orEmpty())
}

/** The inbox detail binding hands its list untyped; its items are ContentItems. */
@Suppress("UNCHECKED_CAST")
@JvmName("setContentItemsUntyped")
fun setContentItems(recyclerView: VeilRecyclerFrameView, items: List<*>?) =
    setContentItems(recyclerView, items as List<ContentItem>?)

@BindingAdapter("contentItemsFeed")
fun setContentItemsShimmer(recyclerView: ShimmerRecyclerViewX, items: List<ContentItem>?) {
        (recyclerView.actualAdapter as? ContentListAdapter)?.submitList(items.orEmpty())
}

/**
 * Does nothing if the RecyclerView's adapter is not a RequestWorkFlowDetailAdapter.
 */
@BindingAdapter("workflowDetails")
fun setWorkFlowDetail(recyclerView: RecyclerView, items: List<RequestWorkFlow>?) {
        (recyclerView.adapter as? RequestWorkFlowDetailAdapter)?.submitList(items.orEmpty())
    }
