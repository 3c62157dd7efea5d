package com.ellavia.goals.creategoal

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemEditableCompetencyBinding
import com.ellavia.goals.model.CompetencyItemAction
import com.ellavia.goals.model.EditableCompetencyItem
import unnamed.EditableCompetencyDiffComparator

/**
 * Rows raise remove and edit actions through listener. List diffing goes through
 * EditableCompetencyDiffComparator.
 */
class EditableCompetencyAdapter(
    private val listener: OnItemClickListener<CompetencyItemAction>
) :
    BaseRvAdapter<EditableCompetencyItem, ItemEditableCompetencyBinding>(
        EditableCompetencyDiffComparator()
    ) {

    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_editable_competency

    override fun onBindViewHolder(holder: BaseVh<ItemEditableCompetencyBinding>, position: Int) {
        holder.binding.apply {
            competencyItem = getItem(position)
            // Both handlers are replaced on every bind. They read competencyItem from the binding
            // when clicked, so they act on the item last bound to this holder.
            ivRemove.setSafeOnClickListener {
                listener.onItemClick(CompetencyItemAction.RemoveAction(competencyItem!!))
            }
            ivEdit.setSafeOnClickListener {
                listener.onItemClick(CompetencyItemAction.EditAction(competencyItem!!))
            }
        }
    }
}
