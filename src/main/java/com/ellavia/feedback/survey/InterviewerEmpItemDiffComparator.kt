/*
 * Compares InterviewerInfo entries for DiffUtil using equals for both identity and contents.
 */
package com.ellavia.feedback.survey

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.feedback.InterviewerInfo

class InterviewerEmpItemDiffComparator : DiffUtil.ItemCallback<InterviewerInfo>() {
    override fun areItemsTheSame(
        oldItem: InterviewerInfo,
        newItem: InterviewerInfo
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: InterviewerInfo,
        newItem: InterviewerInfo
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame returned true, so here it always matches.
        return oldItem == newItem
    }
}
