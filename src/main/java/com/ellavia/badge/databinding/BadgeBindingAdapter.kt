/*
 * Data binding adapters that pass lists from layout attributes into the matching RecyclerView
 * adapter. A null list is ignored, and a view whose adapter is of another type gets nothing.
 */
package com.ellavia.badge.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.badge.BadgesAdapter
import com.ellavia.badge.PointsAdapter
import com.ellavia.badge.detail.BadgesEmployeeAdapter
import com.ellavia.domain.model.more.FeedDetail
import com.ellavia.domain.model.more.Point
import com.ellavia.domain.model.tasks.Badge

@BindingAdapter("badges")
fun setBadges(recyclerView: RecyclerView, items: List<Badge>?) {
    // The adapter must already be attached when the binding runs, otherwise the safe cast yields
    // null and this list is never submitted.
    items?.let {
        (recyclerView.adapter as? BadgesAdapter)?.submitList(it)
    }
}

@BindingAdapter("points")
fun setPoints(recyclerView: RecyclerView, items: List<Point>?) {
    items?.let {
        (recyclerView.adapter as? PointsAdapter)?.submitList(it)
    }
}

@BindingAdapter("detailFeeds")
fun setDetailFeeds(recyclerView: RecyclerView, items: List<FeedDetail>?) {
    items?.let {
        (recyclerView.adapter as? BadgesEmployeeAdapter)?.submitList(it)
    }
}
