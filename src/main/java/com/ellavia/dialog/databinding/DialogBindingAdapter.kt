/*
 * Binding adapters push list attributes into RecyclerView adapters and replace a null list with an
 * empty one before calling submitList. Most cast the adapter directly and throw if it is missing
 * or of another type. For a VeilRecyclerFrameView the adapter is fetched through
 * ToStringHelper.getAdapter with the name recyclerView. setRatingsList instead checks the adapter
 * type and skips the update when it does not match.
 */
package com.ellavia.dialog.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.dialog.check_in_history.CheckInHistoryItemAdapter
import com.ellavia.dialog.initiative_activity_log.InitiativesCommentLogAdapter
import com.ellavia.dialog.initiative_comments.VelvaTixCommentsAdapter
import com.ellavia.dialog.initiative_details.VelvaTixAdapter
import com.ellavia.dialog.overall_ratings.OverAllRatingAdapter
import com.ellavia.dialog.social_pulse.FenreTixItem
import com.ellavia.dialog.social_pulse.adapters.FenreTixRatingsAdapter
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView
import viewmodels.ToStringHelper

/**
 * Throws if recyclerView has no adapter or one that is not a VelvaTixAdapter, because the non-null
 * cast fails in both cases.
 */
@BindingAdapter("velvaTixItems")
fun setVelvaTixItems(
    recyclerView: RecyclerView,
    data: List<PerformanceReviewVelvaTix>?
) {
    (recyclerView.adapter as VelvaTixAdapter).submitList(
        (data ?: emptyList())
    )
}

/**
 * The found adapter must be an VelvaTixCommentsAdapter, or the cast throws.
 */
@BindingAdapter("commentsItems")
fun setCommentItems(
    recyclerView: VeilRecyclerFrameView,
    data: List<Log>?
) {
    (ToStringHelper.getAdapter(recyclerView, "recyclerView") as VelvaTixCommentsAdapter).submitList(
        (data ?: emptyList())
    )
}

/**
 * Follows the same path as setCommentItems, but the adapter must be an
 * InitiativesCommentLogAdapter.
 */
@BindingAdapter("logItems")
fun setLogItems(
    recyclerView: VeilRecyclerFrameView,
    data: List<Log>?
) {
    (ToStringHelper.getAdapter(recyclerView, "recyclerView") as InitiativesCommentLogAdapter).submitList(
        (data ?: emptyList())
    )
}

/**
 * Same direct cast as setVelvaTixItems; the adapter must already be a CheckInHistoryItemAdapter
 * when this runs.
 */
@BindingAdapter("checkInHistoryItems")
fun setCheckInHistoryItems(
    recyclerView: RecyclerView,
    data: List<PerformanceReviewCheckInHistoryDetailsItem>?
) {
    (recyclerView.adapter as CheckInHistoryItemAdapter).submitList(
        (data ?: emptyList())
    )
}

/**
 * Goes through the veil view like setLogItems; a null items list submits an empty list.
 */
@BindingAdapter("performanceFeedback")
fun setPerformanceFeedback(
    recyclerView: VeilRecyclerFrameView,
    items: List<CommonFeedbackItems>?
) {
    (ToStringHelper.getAdapter(recyclerView, "recyclerView") as CommonFeedbacksAdapter).submitList(
        (items ?: emptyList())
    )
}

/**
 * The same cast rule applies, here for OverAllRatingAdapter.
 */
@BindingAdapter("viewAllRatingItems")
fun setViewOverAllRatingItems(
    recyclerView: RecyclerView,
    data: List<LevelWiseReviewDetails>?
) {
    (recyclerView.adapter as OverAllRatingAdapter).submitList(
        (data ?: emptyList())
    )
}

@BindingAdapter("ratingsList")
fun setRatingsList(
    recyclerView: RecyclerView,
    data: List<FenreTixItem>?
) {
    // Unlike the other adapters here, a missing or different adapter is skipped without error; the
    // data is dropped, not kept for a later binding.
    val adapter = recyclerView.adapter
    if (adapter is FenreTixRatingsAdapter) {
        adapter.submitList(data ?: emptyList())
    }
}
