/*
 * Shows badges in a RecyclerView with the item_badge layout for every row and passes taps on a row
 * to the listener. BadgesDiffComparator is handed to the base adapter to compare items.
 */
package com.ellavia.badge

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.badge.databinding.ItemBadgeBinding
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class BadgesAdapter(private val listener: OnItemClickListener<Badge>) :
    BaseRvAdapter<Badge>(BadgesDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_badge
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts assume the holder was built from item_badge, the only layout returned above.
        val vh = holder as BaseVh
        val itemViewBinding: ItemBadgeBinding = vh.binding as ItemBadgeBinding
        val item = getItem(position) as Badge
        itemViewBinding.badge = item
        itemViewBinding.container.setSafeOnClickListener {
            listener.onItemClick(item)
        }
    }

}
