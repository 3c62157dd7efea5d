/*
 * Binds each editable KRA item to the item_editable_kra layout and routes its delete and edit taps
 * to the GoalItemAction listener as RemoveAction or EditAction. Each bound row gets its own
 * EditableKraInfoAdapter for its nested KPI list, and the second listener is passed down so KPI
 * taps reach the same caller.
 */
package com.ellavia.goals.creategoal

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemEditableKraBinding
import com.ellavia.goals.model.EditableKraItem
import com.ellavia.goals.model.GoalItemAction
import unnamed.EditableKraDiffComparator

class EditableKraAdapter(
    private val listener: OnItemClickListener<GoalItemAction>,
    private val listenerGoalKpi: OnItemClickListener<KeyPerformanceIndicatorDetail>
) : BaseRvAdapter<EditableKraItem>(EditableKraDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_editable_kra

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        // A fresh nested adapter is built on every bind, so a recycled row never keeps the adapter
        // set for the item it showed before.
        val kpiListAdapter = EditableKraInfoAdapter(listenerGoalKpi)
        (holder.binding as ItemEditableKraBinding).kpiRecyclerView.adapter = kpiListAdapter
        (holder.binding as ItemEditableKraBinding).apply {
            // The item must be set before the click handlers run, because they read it back from
            // the binding.
            setKraItem(getItem(position))
            deleteIcon.setSafeOnClickListener {
                // The item is read from the binding when the tap happens, not captured at bind
                // time, so the action carries whatever item the row is bound to then.
                listener.onItemClick(GoalItemAction.RemoveAction(mKraItem!!))
            }
            editIcon.setSafeOnClickListener {
                listener.onItemClick(GoalItemAction.EditAction(mKraItem!!))
            }
        }
    }
}
