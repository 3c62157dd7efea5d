/*
 * Lets a list differ match comment rows by full equality, so an edited comment counts as a removal
 * plus an insertion rather than an in-place change.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.tasks.action.FeedCommentItem

class CommentDiffComparator : DiffUtil.ItemCallback<FeedCommentItem>() {
    override fun areItemsTheSame(oldItem: FeedCommentItem, newItem: FeedCommentItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: FeedCommentItem,
        newItem: FeedCommentItem
    ): Boolean {
        return oldItem == newItem
    }
}
