/*
 * Binding adapters that let layouts hand lists to RecyclerViews through custom XML attributes.
 * Each function casts the view's current adapter to one concrete adapter class and calls
 * submitList on it, passing an empty list when the bound value is null. The adapter must already
 * be attached before the binding runs. A missing adapter, or one of a different class, makes the
 * cast throw, because none of these functions create an adapter.
 */
package com.ellavia.performancereview.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem
import com.ellavia.domain.model.performancereview.OtherReviewItem
import com.ellavia.domain.model.performancereview.OthersRatingItem
import com.ellavia.domain.model.performancereview.ScaleRatingDetail
import com.ellavia.domain.model.performancereview.TrainingDetails
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.performancereview.PerformanceReviewCompetencyAdapter
import com.ellavia.performancereview.PerformanceReviewKpiAdapter
import com.ellavia.performancereview.RatingScaleAdapter
import com.ellavia.performancereview.ReviewTypeAdapter
import com.ellavia.performancereview.finalreview.IncrementAmountItemAdapter
import com.ellavia.performancereview.finalreview.TrainingItemAdapter
import com.ellavia.performancereview.model.IncrementAmountDetailsItem
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem
import com.ellavia.performancereview.model.PerformanceReviewKpiItem
import com.ellavia.performancereview.model.ReviewTypeDetailItem
import com.ellavia.performancereview.model.TrainingItem
import com.ellavia.performancereview.otherreviews.OtherReviewAdapter
import com.ellavia.performancereview.otherreviews.TrainingDetailsAdapter
import com.ellavia.performancereview.othersrating.OthersRatingsAdapter
import com.ellavia.performancereview.reviewrating.ReviewRatingsAdapter
import com.ellavia.performancereview.view_last_performance_review.CompetencyFeedBackLastPRAdapter
import com.ellavia.performancereview.view_last_performance_review.KpiLastPRAdapter
import com.ellavia.performancereview.view_last_performance_review.KpiMainAdapter
import com.ellavia.performancereview.view_last_performance_review.KpiRatingLastPRAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * Layouts match on the attribute name only, so the item type of the bound expression must be
 * List<CommonFeedbackItems> for the cast adapter to accept it.
 */
@BindingAdapter(value = ["performanceReviewFeedback"])
fun setPerformanceReviewFeedback(recyclerView: RecyclerView, items: List<CommonFeedbackItems>?) {
    (recyclerView.adapter as CommonFeedbacksAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["performanceReviewCompetency"])
fun setPerformanceReviewCompetency(recyclerView: RecyclerView, items: List<PerformanceReviewCompetencyItem>?) {
    (recyclerView.adapter as PerformanceReviewCompetencyAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["performanceReviewKpi"])
fun setPerformanceReviewKpi(recyclerView: RecyclerView, items: List<PerformanceReviewKpiItem>?) {
    (recyclerView.adapter as PerformanceReviewKpiAdapter).submitList(items.orEmpty())
}

/**
 * The attribute goes on the VeilRecyclerFrameView wrapper rather than on a RecyclerView. The
 * adapter is therefore read from the inner list that getRecyclerView() returns.
 */
@BindingAdapter(value = ["ratingScaleItems"])
fun setRatingItems(recyclerView: VeilRecyclerFrameView, items: List<ScaleRatingDetail>?) {
    (recyclerView.getRecyclerView().adapter as RatingScaleAdapter).submitList(items.orEmpty())
}

/**
 * trainingItems and incrementAmountItems feed the two final-review adapters. Each expects the
 * matching model list from that package.
 */
@BindingAdapter(value = ["trainingItems"])
fun setTrainingItems(recyclerView: RecyclerView, items: List<TrainingItem>?) {
    (recyclerView.adapter as TrainingItemAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["incrementAmountItems"])
fun setIncrementAmountItems(recyclerView: RecyclerView, items: List<IncrementAmountDetailsItem>?) {
    (recyclerView.adapter as IncrementAmountItemAdapter).submitList(items.orEmpty())
}

/**
 * otherReviewItems and trainingDetailItems both target adapters in the otherreviews package. They
 * take domain models rather than UI item classes.
 */
@BindingAdapter(value = ["otherReviewItems"])
fun setOtherReviewItems(recyclerView: RecyclerView, items: List<OtherReviewItem>?) {
    (recyclerView.adapter as OtherReviewAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["trainingDetailItems"])
fun setTrainingDetailItems(recyclerView: RecyclerView, items: List<TrainingDetails>?) {
    (recyclerView.adapter as TrainingDetailsAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["othersRatingItems"])
fun setOthersRatingItems(recyclerView: RecyclerView, items: List<OthersRatingItem>?) {
    (recyclerView.adapter as OthersRatingsAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["reviewRatingItems"])
fun setReviewRatingItems(recyclerView: RecyclerView, items: List<LevelWiseReviewDetails>?) {
    (recyclerView.adapter as ReviewRatingsAdapter).submitList(items.orEmpty())
}

/**
 * Feeds ReviewTypeAdapter, which styles rows by position. The order of this list therefore decides
 * which row hides its indicator and which hides its separator.
 */
@BindingAdapter(value = ["reviewTypeItems"])
fun setReviewTypeItem(recyclerView: RecyclerView, items: List<ReviewTypeDetailItem>?) {
    (recyclerView.adapter as ReviewTypeAdapter).submitList(items.orEmpty())
}

/**
 * The attribute name begins with an uppercase C, and layouts must spell it exactly that way. The
 * Kotlin function name plays no part in matching.
 */
@BindingAdapter(value = ["CompetencyLastPRItems"])
fun setCompetencyLastPRtems(recyclerView: RecyclerView, items: List<CompetencyRatingDetailsItem>?) {
    (recyclerView.adapter as CompetencyFeedBackLastPRAdapter).submitList(items.orEmpty())
}

/**
 * kpiLastPRItems takes KPI detail items for KpiLastPRAdapter, while kpiLastPRMainItems takes key
 * result area details for KpiMainAdapter. Swapping the two attributes in a layout breaks the cast.
 */
@BindingAdapter(value = ["kpiLastPRItems"])
fun setKpiLastPRtems(recyclerView: RecyclerView, items: List<ReviewKpiDetailsItem>?) {
    (recyclerView.adapter as KpiLastPRAdapter).submitList(items.orEmpty())
}

@BindingAdapter(value = ["kpiLastPRMainItems"])
fun setKpiLastPRMaintems(recyclerView: RecyclerView, items: List<ReviewKeyResultAreaDetails>?) {
    (recyclerView.adapter as KpiMainAdapter).submitList(items.orEmpty())
}

/**
 * Rating details for the last review go to KpiRatingLastPRAdapter. A null list submits an empty
 * one, just like the other attributes.
 */
@BindingAdapter(value = ["kpiRatingItemsLastPR"])
fun setKpiRatingItems(recyclerView: RecyclerView, items: List<ReviewKraKpiRatingDetailsItem>?) {
    (recyclerView.adapter as KpiRatingLastPRAdapter).submitList(items.orEmpty())
}
