/*
 * DiffUtil callback for SkillItem lists; both checks fall back to equals.
 */
package com.ellavia.feedback.survey

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.feedback.SkillItem

class InterviewerSkillItemComparator : DiffUtil.ItemCallback<SkillItem>() {
    override fun areItemsTheSame(
        oldItem: SkillItem,
        newItem: SkillItem
    ): Boolean {
        // Any edited SkillItem is diffed as a different item, not as changed contents.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SkillItem,
        newItem: SkillItem
    ): Boolean {
        return oldItem == newItem
    }
}
