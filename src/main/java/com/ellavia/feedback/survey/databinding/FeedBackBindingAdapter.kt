/*
 * Binding adapters that take lists from layout attributes and hand them to the matching
 * RecyclerView adapters. Each one looks up the view's current adapter and submits the list only
 * when that adapter has the expected type. A null list becomes an empty list, which clears the
 * shown rows. The adapter must be attached before binding runs, or the list is dropped.
 */
package com.ellavia.feedback.survey.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.domain.model.feedback.SkillItem
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.feedback.interview.InterviewFeedbackOtherAdapter
import com.ellavia.feedback.interview.InterviewSkillsAdapter
import com.ellavia.feedback.interview.SearchSkillAdapter
import com.skydoves.androidveil.VeilRecyclerFrameView

@BindingAdapter("surveyItems")
fun setSurveyItems(recyclerView: RecyclerView, items: List<CommonFeedbackItems>?) {
    // A safe cast gives null when no adapter is set or the adapter has another type, and the
    // submit call is then skipped.
    val adapter = recyclerView.adapter as? CommonFeedbacksAdapter
    adapter?.submitList(items ?: emptyList())
}

@BindingAdapter("otherFeedbackItems")
fun setInterviewItems(recyclerView: RecyclerView, items: List<InterviewFeedbackOther>?) {
    val adapter = recyclerView.adapter as? InterviewFeedbackOtherAdapter
    adapter?.submitList(items ?: emptyList())
}

@BindingAdapter("candidateSkills")
fun setCandidateSkills(recyclerView: RecyclerView, items: List<SkillItem>?) {
    val adapter = recyclerView.adapter as? InterviewSkillsAdapter
    adapter?.submitList(items ?: emptyList())
}

@BindingAdapter("searchesSkills")
fun setSearches(recyclerView: VeilRecyclerFrameView, items: List<DropDownReason>?) {
    // The veil frame wraps a RecyclerView, so its inner view's adapter receives the list.
    val adapter = recyclerView.getRecyclerView().adapter as? SearchSkillAdapter
    adapter?.submitList(items ?: emptyList())
}
