/*
 * Shows key result area details, using KraDiffComparator to diff the list; each bound row gets its
 * detail, the perspective group title and a nested performance-indicator list.
 */
package com.ellavia.more.galvotro

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.adapter.kraInfoAdapter
import com.ellavia.more.databinding.ItemKraBinding
import unnamed.KraDiffComparator

class KraAdapter :
    BaseRvAdapter<KeyResultAreaDetail>(KraDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_kra

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemKraBinding
        // A new nested adapter is attached on every bind, so a recycled row never keeps the
        // previous item's adapter.
        binding.rvPerformanceIndicators.adapter = kraInfoAdapter()
        binding.apply {
            val item = getItem(position)
            setKeyResultAreaDetail(item)
            tvKraName.text = item.perspectiveGroupTitle
        }
    }
}
