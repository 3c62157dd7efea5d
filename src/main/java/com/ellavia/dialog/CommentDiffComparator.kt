/*
 * DiffUtil callback for Log items that uses == equality for both checks, so DiffUtil treats any
 * changed field as a replaced item.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.Log

class CommentDiffComparator : DiffUtil.ItemCallback<Log>() {
    override fun areContentsTheSame(oldItem: Log, newItem: Log): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Log, newItem: Log): Boolean {
        return oldItem == newItem
    }
}
