/*
 * Shows CompetencyDetail items in a RecyclerView, each with the item_competency layout.
 * BaseRvAdapter uses CompetencyDiffComparator to diff updated lists, and binding sets each row's
 * competencyDetail variable.
 */
package com.ellavia.more.galvotro

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemCompetencyBinding
import unnamed.CompetencyDiffComparator

class CompetencyAdapter:BaseRvAdapter<CompetencyDetail>(CompetencyDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_competency
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on every row using item_competency, which holds because
        // getLayoutResForViewType returns that layout for every view type.
        val vh = holder as BaseVh
        (vh.binding as ItemCompetencyBinding).competencyDetail = getItem(position)
    }
}
