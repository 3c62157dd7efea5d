/*
 * Binds menu items for extra feed actions into rows of a single layout and turns a row tap into a
 * social action for the listener. Each row receives its GlobalMenuItem through the binding. The
 * click handler reads that item's accessRightId to choose which SocialAction to send, and ids
 * outside the table send nothing. Item diffing is left to the comparator passed to the base
 * adapter.
 */
package com.ellavia.tasks.action

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.MoreFeedActionDiffComparator
import com.ellavia.tasks.databinding.FeedMoreActionItemBinding
import com.ellavia.tasks.model.SocialAction

class MoreFeedActionAdapter(private val listener: OnItemClickListener<SocialAction>) :
    BaseRvAdapter<GlobalMenuItem>(MoreFeedActionDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.feed_more_action_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts assume every holder is a BaseVh whose binding is a
        // FeedMoreActionItemBinding, which matches the single layout returned above. Any other
        // holder throws ClassCastException.
        val vh = holder as BaseVh
        val item = getItem(position) as GlobalMenuItem
        val binding = vh.binding as FeedMoreActionItemBinding
        binding.setMenuItem(item)
        // Each access right id maps to one social action
        binding.container.setSafeOnClickListener {
            // The item is captured at bind time, so a recycled row sends the action of the item it
            // was last bound to.
            when (item.accessRightId) {
                627 -> {
                    listener.onItemClick(SocialAction.BadgeAction)
                }
                628 -> {
                    listener.onItemClick(SocialAction.PointAction)
                }
                629 -> {
                    listener.onItemClick(SocialAction.OneOnOneAction)
                }
                2151 -> {
                    listener.onItemClick(SocialAction.EndorseAction)
                }
                630 -> {
                    listener.onItemClick(SocialAction.InitiativeAction)
                }
                631 -> {
                    listener.onItemClick(SocialAction.HRPostAction)
                }
                1075 -> {
                    listener.onItemClick(SocialAction.FeedbackAction)
                }
                else -> Unit
            }
        }
    }
}
