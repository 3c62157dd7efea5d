/*
 * Diffs DropDownReason entries in skill search results by equals for both identity and contents.
 */
package com.ellavia.feedback.survey

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.profile.DropDownReason

class SearchSkillDiffComparator : DiffUtil.ItemCallback<DropDownReason>() {
    override fun areItemsTheSame(
        oldItem: DropDownReason,
        newItem: DropDownReason
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DropDownReason,
        newItem: DropDownReason
    ): Boolean {
        // Reached only when the items already compared equal, so it returns true.
        return oldItem == newItem
    }
}
