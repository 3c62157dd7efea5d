package com.ellavia.more.galvotro

import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.adapter.kraInfoAdapter
import com.ellavia.more.databinding.ItemKraBinding
import unnamed.KraDiffComparator

class KraAdapter :
    BaseRvAdapter<KeyResultAreaDetail, ItemKraBinding>(KraDiffComparator()) {

    override fun layoutRes(position: Int): Int = R.layout.item_kra

    override fun onBindViewHolder(holder: BaseVh<ItemKraBinding>, position: Int) {
        // A new nested adapter is set on every bind. A recycled holder never keeps the indicator
        // adapter of the row it showed before.
        holder.binding.rvPerformanceIndicators.adapter = kraInfoAdapter()
        holder.binding.apply {
            val item = getItem(position)
            keyResultAreaDetail = item
            tvKraName.text = item.perspectiveGroupTitle
        }
    }
}
