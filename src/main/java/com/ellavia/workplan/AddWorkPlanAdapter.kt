/*
 * Shows each WorkPlanItem as an item_add_work_request row and turns taps on the row's controls
 * into AddWorkRequestItemAction events for the listener. BaseRvAdapter holds the items, built with
 * a diff comparator and the lifecycle owner. Each bind sets the binding's item, flushes pending
 * bindings, then sets the work-type alpha, the click listeners and which controls are visible.
 * Visibility depends on the row's position, the current item count, the item's showClose flag and
 * isFirstCall.
 */
package com.ellavia.workplan

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.dataBinding.AddWorkRequestDiffComparator
import com.ellavia.workplan.databinding.ItemAddWorkRequestBinding

/**
 * isFirstCall only decides whether the first row shows the reset text.
 */
class AddWorkPlanAdapter(
    private val listener: OnItemClickListener<AddWorkRequestItemAction>,
    lifecycleOwner: LifecycleOwner,
    private val isFirstCall: Boolean
) : BaseRvAdapter<WorkPlanItem>(AddWorkRequestDiffComparator(), lifecycleOwner) {

    /**
     * Every view type uses the same row layout.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_add_work_request

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseVh = holder as BaseVh
        val item = getItem(position) as WorkPlanItem
        val requestItemView = baseVh.binding as ItemAddWorkRequestBinding
        requestItemView.setItem(item)
        // Applies the binding expressions now rather than on a later frame, so the row shows this
        // item before the manual view changes below.
        if (requestItemView.hasPendingBindings()) {
            requestItemView.executePendingBindings()
        }

        //Set Values
        requestItemView.clWorkType.alpha = if (item.setting?.isEditWorkMode == true) 1f else 0.5f

        //Set Listener
        requestItemView.removeImage.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.RemoveAction(item)) }
        // Listeners are set again on every bind, so a recycled row always reports the item it
        // currently shows.
        requestItemView.clWorkType.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.WorkModeAction(item)) }
        requestItemView.clWorkPlace.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.WorkPlaceAction(item)) }
        requestItemView.clCity.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.CityAction(item)) }
        requestItemView.clWorkSift.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.SiftAction(item)) }
        requestItemView.addEntry.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.AddSameDate(item)) }
        requestItemView.addSame.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.CopyToOther(item)) }
        requestItemView.tvReset.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.ResetAll(item)) }
        requestItemView.tvChangeDate.setSafeOnClickListener { listener.onItemClick(AddWorkRequestItemAction.ChangeDate(item)) }

        //Show/Hide
        requestItemView.tvReset.visibility = if (isFirstCall && position == 0) View.VISIBLE else View.INVISIBLE
        // Remove is hidden when the list holds only one entry, so the last row cannot be removed;
        // with itemCount 1 it is GONE.
        requestItemView.removeImage.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
        // Change-date appears only on the first row, and only when that item has showClose set.
        requestItemView.tvChangeDate.visibility = if (item.showClose && position == 0) View.VISIBLE else View.GONE

        // Both add buttons are made visible on every bind, so a recycled row never keeps an older
        // visibility.
        requestItemView.addEntry.visibility = View.VISIBLE
        requestItemView.addSame.visibility = View.VISIBLE
    }
}
