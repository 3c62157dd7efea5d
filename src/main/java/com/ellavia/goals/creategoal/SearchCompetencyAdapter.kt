/*
 * Lists competency search results using the item_search_competency layout and reports the tapped
 * row's TagCompetencyDetail to the listener.
 */
package com.ellavia.goals.creategoal

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemSearchCompetencyBinding
import unnamed.SearchCompetencyDiffComparator

class SearchCompetencyAdapter(
        val listener: OnItemClickListener<TagCompetencyDetail>,
) : BaseRvAdapter<TagCompetencyDetail>(SearchCompetencyDiffComparator()) {

    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_search_competency
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            with(it as ItemSearchCompetencyBinding) {
                setCompetency(getItem(position))
                rootLayout.setSafeOnClickListener {
                    // Reads the competency stored on the binding at click time, so after recycling
                    // the tap reports the item last bound to this row.
                    listener.onItemClick(competency!!)
                }
            }
        }
    }
}
