package com.ellavia.tasks.shortcuts

import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.ShortCutDiffComparator
import com.ellavia.tasks.databinding.ItemsWidgetSelfShorcutListItemsBinding

class ShortcutAdapter(
    private val itemClickListener: OnItemClickListener<WidgetShortcut>
) : BaseRvAdapter<WidgetShortcut, ItemsWidgetSelfShorcutListItemsBinding>(ShortCutDiffComparator()) {
    /**
     * Every row uses this one layout, whatever the viewType.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.items_widget_self_shorcut_list_items
    }

    override fun onBindViewHolder(holder: BaseVh<ItemsWidgetSelfShorcutListItemsBinding>, position: Int) {
        holder.let {
            (it.binding as ItemsWidgetSelfShorcutListItemsBinding).let { binding ->
                binding.shortcut = getItem(position)
                // Only the icon area reacts to clicks. The item is fetched with getItem(position)
                // when the click fires, not when the row is bound.
                binding.clIcon.setSafeOnClickListener {
                    itemClickListener.onItemClick(getItem(position))
                }
            }
        }
    }
}
