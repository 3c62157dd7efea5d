/*
 * Shows FeedDetail rows with the item_badge_profiles layout and uses BadgeProfilesComparator to
 * tell items apart. Each row's binding gets its FeedDetail, and taps on the row's file view are
 * sent to the listener.
 */
package com.ellavia.badge.detail

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.badge.BadgeProfilesComparator
import com.ellavia.badge.databinding.ItemBadgeProfilesBinding
import com.ellavia.domain.model.more.FeedDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class BadgesEmployeeAdapter(private val listener: OnItemClickListener<FeedDetail>) :
    BaseRvAdapter<FeedDetail>(BadgeProfilesComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_badge_profiles
    }

    /**
     * The casts hold because every view type inflates the same layout, so every holder's binding
     * is an ItemBadgeProfilesBinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as ItemBadgeProfilesBinding) {
            val item = getItem(position)
            setFeedDetail(item)

            // The item is captured when the row is bound. The click reports the FeedDetail shown
            // at that moment.
            tvBadgeFile.setSafeOnClickListener { listener.onItemClick(item) }
        }
    }

}
