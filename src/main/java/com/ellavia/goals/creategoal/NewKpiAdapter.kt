/*
 * Shows KPI rows in a RecyclerView using the item_new_kpi layout and turns taps on each row's
 * controls into KpiItemAction events sent to the listener. Binding sets the row's KpiItem on the
 * generated binding, and each click handler reads that bound item back at click time to build its
 * action. Handlers are reassigned on each bind, so a recycled holder reports the item it currently
 * shows.
 */
package com.ellavia.goals.creategoal

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemNewKpiBinding
import com.ellavia.goals.model.KpiItemAction
import androidx.recyclerview.widget.RecyclerView
import unnamed.KpiItemDiffComparator

class NewKpiAdapter(
        val listener: OnItemClickListener<KpiItemAction>,
        lifecycleOwner: LifecycleOwner,
) : BaseRvAdapter<KpiItem>(KpiItemDiffComparator(), lifecycleOwner) {

    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_new_kpi

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            with(it as ItemNewKpiBinding) {
                setKpiItem(getItem(position))
                // The first KPI cannot be removed
                removeImage.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
                // With focus turned off, tapping the target field opens no keyboard, and the tap
                // reaches the click listener, which asks for the unit-of-measure chooser.
                targetField.editText.isFocusable = false
                targetField.editText.setSafeOnClickListener {
                    listener.onItemClick(KpiItemAction.ShowUomAction(mKpiItem!!))
                }
                removeImage.setSafeOnClickListener {
                    // This is the position captured at this bind; the check keeps row 0 from ever
                    // sending RemoveAction.
                    if (position > 0) {
                        listener.onItemClick(KpiItemAction.RemoveAction(mKpiItem!!))
                    }
                }
                customTxt.setSafeOnClickListener {
                    listener.onItemClick(KpiItemAction.ShowCustomFilter(mKpiItem!!))
                }
                secondaryIcon.setSafeOnClickListener {
                    listener.onItemClick(KpiItemAction.SetMinimize(mKpiItem!!))
                }
                primaryIcon.setSafeOnClickListener {
                    listener.onItemClick(KpiItemAction.SetMaximize(mKpiItem!!))
                }
                fromCalendar.setSafeOnClickListener {
                    listener.onItemClick(KpiItemAction.ShowDatePicker(mKpiItem!!))
                }
            }
        }
    }
}
