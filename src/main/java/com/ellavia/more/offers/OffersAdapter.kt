/*
 * Shows OfferItem rows, with one layout for coming-soon placeholders and another for offers. Each
 * row's view type is its layout resource id, and the base adapter inflates that layout from it.
 * Binding then picks a branch from the class of the generated binding the holder carries. Only
 * offer rows react to clicks, by handing their ActiveOffer to the listener.
 */
package com.ellavia.more.offers

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.ActiveOffer
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemOffersBinding
import com.ellavia.more.databinding.ItemOffersComingSoonBinding
import unnamed.OfferDiffComparator

class OffersAdapter(
    private val listener: OnItemClickListener<ActiveOffer>
) : BaseRvAdapter<OfferItem>(OfferDiffComparator()) {

    /**
     * View types are layout ids, so the type is returned unchanged as the layout to inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    /**
     * With OfferItem sealed to these two subtypes, the else branch is not reached; the suppression
     * silences the warning about it.
     */
    @Suppress("KotlinConstantConditions")
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is OfferItem.ComingSoon -> R.layout.item_offers_coming_soon
        is OfferItem.Offer -> R.layout.item_offers
        else -> throw IllegalArgumentException("Could not display item ${getItem(position)}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding's class follows from the layout chosen in getItemViewType, so each branch
        // can cast the item to the matching subtype.
        when (val binding = (holder as BaseVh).binding) {
            is ItemOffersComingSoonBinding -> {
                val item = getItem(position) as OfferItem.ComingSoon
                binding.bindComingSoon()
            }
            is ItemOffersBinding -> {
                val item = getItem(position) as OfferItem.Offer
                binding.setOffer(item)
                // The click passes the ActiveOffer inside the row, not the OfferItem wrapper.
                binding.exploreButton.setSafeOnClickListener { listener.onItemClick(item.offer) }
            }
            else -> {}
        }
    }
}
