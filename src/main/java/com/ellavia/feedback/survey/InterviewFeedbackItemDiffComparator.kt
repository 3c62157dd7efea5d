/*
 * Gives DiffUtil the comparison for InterviewFeedbackOther rows, treating two items as the same
 * only when equals holds.
 */
package com.ellavia.feedback.survey

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.feedback.InterviewFeedbackOther

class InterviewFeedbackItemDiffComparator : DiffUtil.ItemCallback<InterviewFeedbackOther>() {
    override fun areItemsTheSame(
        oldItem: InterviewFeedbackOther,
        newItem: InterviewFeedbackOther
    ): Boolean {
        // A changed field therefore reads as a removal plus an insertion, not an update.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: InterviewFeedbackOther,
        newItem: InterviewFeedbackOther
    ): Boolean {
        return oldItem == newItem
    }
}
