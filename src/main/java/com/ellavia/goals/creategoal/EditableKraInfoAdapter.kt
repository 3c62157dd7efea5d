/*
 * Binds each KPI detail of a KRA to the item_editable_kra_info layout, numbering rows from one and
 * hiding the divider on the first row. Taps on the custom rating text send the bound KPI detail
 * back through the listener handed down by EditableKraAdapter.
 */
package com.ellavia.goals.creategoal

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemEditableKraInfoBinding
import unnamed.EditableKraInfoDiffComparator

class EditableKraInfoAdapter(
    private val listenerGoalKpi: OnItemClickListener<KeyPerformanceIndicatorDetail>
) : BaseRvAdapter<KeyPerformanceIndicatorDetail>(
    EditableKraInfoDiffComparator()
) {
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_editable_kra_info

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val listItem = getItem(position)
        (holder.binding as ItemEditableKraInfoBinding).apply {
            setKpiDetail(listItem)
            // Numbers start at one: position 0 shows as "1. name" and position 2 as "3. name".
            descriptionText.text = "${position + 1}. ${listItem.keyPerformanceIndicatorName}"
            scoreText.text = listItem.kpiDueDateTitle
            // The divider only separates rows, so the row at position 0 has none.
            divider.isVisible = position > 0
            customRatingText.setSafeOnClickListener {
                // The detail is read from the binding at tap time, so it matches the row's current
                // item.
                listenerGoalKpi.onItemClick(mKpiDetail!!)
            }
        }
    }
}
