/*
 * Binds WishItem rows into item_my_wishes through the data-binding variable and turns taps on
 * statusView into a SayThanksAction for the listener.
 */
package com.ellavia.tasks.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.WishesDiffComparator
import com.ellavia.tasks.databinding.ItemMyWishesBinding
import com.ellavia.tasks.model.SayThanksAction
import com.ellavia.tasks.model.SocialWishesAction

class MyWishesAdapter(private val listener: OnItemClickListener<SocialWishesAction>) :
    BaseRvAdapter<WishItem>(WishesDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_my_wishes

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as WishItem
        val binding = (holder as BaseVh).binding as ItemMyWishesBinding
        binding.setWishItem(item)
        // The listener captures the item from this bind, and every rebind replaces it, so a reused
        // row reports the item it now shows.
        binding.statusView.setSafeOnClickListener {
            listener.onItemClick(SayThanksAction(item))
        }
    }
}
