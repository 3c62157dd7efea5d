/*
 * Displays a list of Log entries, inflating every row from item_initiative_log and binding the row
 * to the item at its position.
 */
package com.ellavia.dialog.initiative_activity_log

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.dialog.CommentLogDiffComparator
import com.ellavia.dialog.databinding.ItemInitiativeLogBinding
import com.ellavia.domain.model.performance.Log
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class InitiativesCommentLogAdapter : BaseRvAdapter<Log>(CommentLogDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_initiative_log

    /**
     * Assumes each holder is a BaseVh whose binding is an ItemInitiativeLogBinding; any other
     * holder fails these casts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemInitiativeLogBinding).setLog(getItem(position))
    }

}
