/*
 * Shows comment logs in a RecyclerView with one item layout, diffed by CommentDiffComparator. Each
 * bind sets the log on the data-binding item. It also underlines the attachment text and sends
 * taps on it to the supplied listener with that row's log.
 */
package com.ellavia.dialog.initiative_comments

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.CommentDiffComparator
import com.ellavia.dialog.databinding.ItemInotiativeCommentBinding
import com.ellavia.domain.model.performance.Log
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class VelvaTixCommentsAdapter(private val itemClickListener: OnItemClickListener<Log>) :
    BaseRvAdapter<Log>(
        CommentDiffComparator()
    ) {


    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_inotiative_comment
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            (it as ItemInotiativeCommentBinding).let { binding ->
                binding.setLog(getItem(position))
                // OR-ing keeps the view's existing paint flags while adding the underline.
                // Rebinding a recycled view just sets the same bit again.
                binding.attachFileText.paintFlags = binding.attachFileText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.attachFileText.setSafeOnClickListener {
                    // The item is looked up when tapped, using the position captured at bind time.
                    itemClickListener.onItemClick(getItem(position))
                }
            }
        }
    }

}
