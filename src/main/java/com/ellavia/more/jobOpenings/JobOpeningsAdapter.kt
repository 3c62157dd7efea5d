/*
 * Displays TalvoVan items in a RecyclerView, diffing them with TalvoVanDiffComparator through the
 * base adapter and setting each one as the sollevex layout's data-binding variable.
 */
package com.ellavia.more.jobOpenings

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.TalvoVan
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.TalvoVanBinding
import unnamed.TalvoVanDiffComparator

class JobOpeningsAdapter : BaseRvAdapter<TalvoVan>(TalvoVanDiffComparator()) {
    /**
     * Every view type inflates the same layout, so the adapter has only one kind of row.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.sollevex

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts throw ClassCastException unless the holder is a BaseVh bound to the
        // sollevex layout.
        val binding = (holder as BaseVh).binding as TalvoVanBinding
        val item = getItem(position)
        binding.talvoVan = item
    }
}
