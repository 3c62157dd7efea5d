/*
 * Shows editable competency items in a RecyclerView using a single row layout for every view type.
 * Taps on each row's two icons become actions for the supplied listener: the trailing icon sends
 * RemoveAction and the leading icon sends EditAction.
 */
package com.ellavia.goals.creategoal

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemEditableCompetencyBinding
import com.ellavia.goals.model.CompetencyItemAction
import com.ellavia.goals.model.EditableCompetencyItem
import unnamed.EditableCompetencyDiffComparator

class EditableCompetencyAdapter(
    private val listener: OnItemClickListener<CompetencyItemAction>
) :
    BaseRvAdapter<EditableCompetencyItem>(
        EditableCompetencyDiffComparator()
    ) {

    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_editable_competency

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemEditableCompetencyBinding).apply {
            setCompetencyItem(getItem(position))
            // Listeners are set again on every bind and read mCompetencyItem, the item just passed
            // to setCompetencyItem, at click time, so a recycled holder reports the item it
            // currently shows.
            trailingIcon.setSafeOnClickListener {
                listener.onItemClick(CompetencyItemAction.RemoveAction(mCompetencyItem!!))
            }
            leadingIcon.setSafeOnClickListener {
                listener.onItemClick(CompetencyItemAction.EditAction(mCompetencyItem!!))
            }
        }
    }
}
