/*
 * Binds WidgetShortcut items into the editable shortcut list and reports taps to the listener.
 * Which view takes the tap depends on the item's isEditable flag, and rows are diffed with
 * ShortCutDiffComparator.
 */
package com.ellavia.tasks.shortcuts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.ShortCutDiffComparator
import com.ellavia.tasks.databinding.ItemWidgetEditShortcutsBinding

class EditShortcutAdapter(private val itemClickListener: OnItemClickListener<WidgetShortcut>) :
    BaseRvAdapter<WidgetShortcut>(comparator = ShortCutDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_widget_edit_shortcuts
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemWidgetEditShortcutsBinding
        val item = getItem(position)

        binding.setShortcut(item)
        // The delete button shows only when isEditable is false.
        val showDeleteButton = item.isEditable.not()

        binding.deleteButton.visibility = if (showDeleteButton.not()) View.GONE else View.VISIBLE
        // Only one view gets a listener here. For example, isEditable = true gives
        // showDeleteButton = false, so the delete button is GONE and the icon reports the click.
        // With isEditable = false, the visible delete button reports it instead.
        val clickableView = if (showDeleteButton) binding.deleteButton else binding.icon
        clickableView.setSafeOnClickListener {
            itemClickListener.onItemClick(item)
        }
    }
}
