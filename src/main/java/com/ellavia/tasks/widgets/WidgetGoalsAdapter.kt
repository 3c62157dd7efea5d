/*
 * Shows KeyResultAreaDetail items in a RecyclerView, each using the item_goals layout and bound
 * through ItemGoalsBinding; WidgetGoalsDiffComparator is passed to BaseRvAdapter to compare items.
 */
package com.ellavia.tasks.widgets

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.WidgetGoalsDiffComparator
import com.ellavia.tasks.databinding.ItemGoalsBinding

class WidgetGoalsAdapter : BaseRvAdapter<KeyResultAreaDetail>(WidgetGoalsDiffComparator()) {

    /**
     * Ignores position and returns one layout for every row.
     */
    override fun getLayoutResForViewType(position: Int) = R.layout.item_goals

    /**
     * The casts throw ClassCastException unless the holder is a BaseVh carrying an
     * ItemGoalsBinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemGoalsBinding).setKeyResultAreaDetail(getItem(position) as KeyResultAreaDetail)
    }
}
