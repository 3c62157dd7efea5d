package com.ellavia.tasks.shortcuts

import androidx.lifecycle.LifecycleOwner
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
) : BaseRvAdapter<AddShortCutItem>(diffComparator = AddShortCutDiffComparator(), lifecycleOwner) {


    /**
     * Every row uses the same layout; viewType is ignored.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_widget_edit_add_shortcut
    }

    override fun onBindViewHolder(holder: BaseVh, position: Int) {
        val binding = holder.binding as ItemWidgetEditAddShortcutBinding
        val item = getItem(position)
        binding.addShortCutItem = item

        // Both listeners capture the item bound at this position, and each bind replaces them, so
        // a recycled row reports its current item. Add and remove are told apart only by the event
        // type.
        binding.ivAddItem.setSafeOnClickListener {
            itemClickListener.onItemClick(ShortcutEvents.AddItemAction(item))
        }

        binding.ivRemoveItem.setSafeOnClickListener {
            itemClickListener.onItemClick(ShortcutEvents.RemoveItemAction(item))
        }
    }
}
