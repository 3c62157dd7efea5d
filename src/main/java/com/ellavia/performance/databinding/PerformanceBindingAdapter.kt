/*
 * Binding adapters that hand a possibly null list to the adapter already attached to a
 * RecyclerView, turning null into an empty list before submitList. Each one casts the view's
 * adapter, so that adapter must be set to the named class before binding runs.
 */
package com.ellavia.performance.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.performance.PerformanceItem
import com.ellavia.performance.adapter.CompetencyFeedBackAdapter
import com.ellavia.performance.adapter.KpiAdapter
import com.ellavia.performance.adapter.KpiRatingAdapter
import com.ellavia.performance.adapter.PerformanceAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * VeilRecyclerFrameView wraps a RecyclerView, and getRecyclerView reaches the inner list whose
 * adapter gets the items; the performance binding uses this for loadingView.
 */
@BindingAdapter(value = ["performanceItems"])
fun setPerformanceItems(recyclerView: VeilRecyclerFrameView, items: List<PerformanceItem>?) {
    (recyclerView.getRecyclerView().adapter as PerformanceAdapter).submitList(items.orEmpty())
}

/**
 * Plain RecyclerView here, so the adapter is read directly.
 */
@BindingAdapter(value = ["kpiDetailsItems"])
fun setKpiDetailItems(recyclerView: RecyclerView, items: List<ReviewKpiDetailsItem>?) {
    (recyclerView.adapter as KpiAdapter).submitList(items.orEmpty())
}

/**
 * Unwraps the VeilRecyclerFrameView in the same way as performanceItems.
 */
@BindingAdapter(value = ["feedbackItems"])
fun setFeedbackItems(recyclerView: VeilRecyclerFrameView, items: List<CommonFeedbackItems>?) {
    (recyclerView.getRecyclerView().adapter as CommonFeedbacksAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["kpiRatingItems"])
fun setKpiRatingItems(recyclerView: RecyclerView, items: List<ReviewKraKpiRatingDetailsItem>?) {
    (recyclerView.adapter as KpiRatingAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["competencyRatingDetails"])
fun setCompetencyRatingDetails(
    recyclerView: RecyclerView,
    items: List<CompetencyRatingDetailsItem>?
) {
    (recyclerView.adapter as CompetencyFeedBackAdapter).submitList(items.orEmpty())
}
