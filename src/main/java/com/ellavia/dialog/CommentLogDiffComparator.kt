/*
 * DiffUtil callback for Log items that compares with == in both checks, so DiffUtil treats any
 * field difference as a removal plus an insertion.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.Log

class CommentLogDiffComparator : DiffUtil.ItemCallback<Log>() {
    override fun areContentsTheSame(oldItem: Log, newItem: Log): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Log, newItem: Log): Boolean {
        return oldItem == newItem
    }
}
