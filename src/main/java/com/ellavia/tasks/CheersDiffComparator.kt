/*
 * Matches and compares cheers entries for a list differ, using whole-object equality for both
 * identity and contents.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.tasks.Cheers

class CheersDiffComparator : DiffUtil.ItemCallback<Cheers>() {
    override fun areItemsTheSame(oldItem: Cheers, newItem: Cheers): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Cheers, newItem: Cheers): Boolean {
        return oldItem == newItem
    }
}
