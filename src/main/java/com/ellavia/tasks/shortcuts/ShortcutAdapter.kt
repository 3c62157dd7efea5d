/*
 * Shows saved widget shortcuts in a RecyclerView by binding each WidgetShortcut into a single item
 * layout. Taps on an entry's container are reported to the given listener. Diffing is delegated to
 * ShortCutDiffComparator through BaseRvAdapter.
 */
package com.ellavia.tasks.shortcuts

import androidx.recyclerview.widget.RecyclerView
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
) : BaseRvAdapter<WidgetShortcut>(ShortCutDiffComparator()) {
    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.items_widget_self_shorcut_list_items
    }

    /**
     * The casts assume every holder is a BaseVh whose binding is the shortcut item binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).let {
            (it.binding as ItemsWidgetSelfShorcutListItemsBinding).let { binding ->
                binding.setShortcut(getItem(position))
                // Only the icon area reacts to clicks. The item is fetched using the holder's current
                // adapter position when the click fires, not the position it was bound at.
                binding.container.setSafeOnClickListener {
                    val currentPosition = holder.bindingAdapterPosition
                    // NO_POSITION is skipped, for example when the row was removed before the tap
                    // is handled.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(getItem(currentPosition))
                    }
                }
            }
        }
    }
}
