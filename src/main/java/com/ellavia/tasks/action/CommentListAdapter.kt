/*
 * Shows each FeedCommentItem in the item_comment layout and turns taps on its row, action icon,
 * icon image and reply text into CommentAction values for the supplied listener. BaseRvAdapter
 * manages the item list, using CommentDiffComparator to compare items.
 */
package com.ellavia.tasks.action

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.CommentDiffComparator
import com.ellavia.tasks.databinding.ItemCommentBinding
import com.ellavia.tasks.model.CommentAction

class CommentListAdapter(
    val listener: OnItemClickListener<CommentAction>
) : BaseRvAdapter<FeedCommentItem>(CommentDiffComparator()) {

    /**
     * Every view type maps to the same layout, so every holder gets an ItemCommentBinding.
     */
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_comment

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the single layout above; a second layout with another binding would
        // fail here.
        val binding = (holder as BaseVh).binding as ItemCommentBinding
        binding.setFeedComment(getItem(position))
        // The lambdas read binding.mFeedComment when tapped rather than capturing the item, so a
        // recycled holder reports the item it currently shows.
        binding.rootLayout.setSafeOnClickListener {
            listener.onItemClick(CommentAction.ClickAction(binding.mFeedComment!!))
        }
        binding.actionIcon.setSafeOnClickListener {
            listener.onItemClick(CommentAction.MoreAction(binding.mFeedComment!!))
        }
        binding.iconImage.setSafeOnClickListener {
            // A clap is forwarded only while the comment has no submitted reaction, so repeat taps
            // do nothing.
            if (!binding.mFeedComment!!.feedComment.reactionSubmitted) {
                listener.onItemClick(CommentAction.ClapAction(binding.mFeedComment!!))
            }
        }
        binding.replyText.setSafeOnClickListener {
            listener.onItemClick(CommentAction.CheerListAction(binding.mFeedComment!!))
        }
    }
}
