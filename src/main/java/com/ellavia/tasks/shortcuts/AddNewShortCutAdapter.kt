/*
 * Binds each AddShortCutItem to the single add-shortcut row layout and turns taps on its select
 * and remove icons into ShortcutEvents for the supplied listener. Rows are diffed with
 * AddShortCutDiffComparator, and the lifecycle owner is passed to the base adapter.
 */
package com.ellavia.tasks.shortcuts

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.AddShortCutDiffComparator
import com.ellavia.tasks.databinding.ItemWidgetEditAddShortcutBinding

class AddNewShortCutAdapter(
    private val itemClickListener: OnItemClickListener<ShortcutEvents>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<AddShortCutItem>(comparator = AddShortCutDiffComparator(), lifecycleOwner) {


    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_widget_edit_add_shortcut
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on the base adapter creating BaseVh holders inflated from the layout
        // above.
        val binding = (holder as BaseVh).binding as ItemWidgetEditAddShortcutBinding
        val item = getItem(position)
        binding.setAddShortCutItem(item)

        binding.selectIcon.setSafeOnClickListener {
            // Each bind replaces the listener, so the event carries the item most recently bound
            // to this holder.
            itemClickListener.onItemClick(ShortcutEvents.AddItemAction(item))
        }

        binding.removeIcon.setSafeOnClickListener {
            itemClickListener.onItemClick(ShortcutEvents.RemoveItemAction(item))
        }
    }
}
