/*
 * Binds the team screen's widget rows: every row uses item_team_widget, and each position's item
 * is handed to the row's binding as a WidgetItem.CommonItem.
 */
package com.ellavia.team

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.team.databinding.ItemTeamWidgetBinding

class TeamWidgetAdapter : BaseRvAdapter<Any>(WidgetDiffComparator() as DiffUtil.ItemCallback<Any>) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_team_widget
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemTeamWidgetBinding
        // Every item must be a WidgetItem.CommonItem; any other type throws ClassCastException
        // here.
        val item = getItem(position) as WidgetItem.CommonItem
        binding.item = item
    }
}
