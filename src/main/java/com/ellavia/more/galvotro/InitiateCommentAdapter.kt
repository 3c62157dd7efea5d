/*
 * Binds each ActivityLogs entry to an item_initiative_comment row and reports taps through the
 * listener passed to the constructor. Only rows whose log has a non-empty attachFileName make
 * their date text clickable. A tap there sends CommentAction.ShowImage carrying that row's log.
 */
package com.ellavia.more.galvotro

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemInitiativeCommentBinding
import unnamed.ActivityLogsDiffComparator

class InitiateCommentAdapter(private val listener: OnItemClickListener<CommentAction>) :
    BaseRvAdapter<ActivityLogs>(ActivityLogsDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_initiative_comment

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemInitiativeCommentBinding).apply {
            setActivityLog(getItem(position))
            val log = mActivityLog as ActivityLogs
            if (log.attachFileName.isNotEmpty()) {
                tvDate.setSafeOnClickListener {
                    listener.onItemClick(CommentAction.ShowImage(mActivityLog!!))
                }
            } else {
                // Recycled holders may still carry a click listener from an earlier row with an
                // attachment, so rows without one clear it explicitly.
                tvDate.setOnClickListener(null)
            }
        }
    }
}
