/*
 * Renders inbox rows on top of BaseRvAdapter with InboxDiffComparator: a header row and task rows.
 * The layout resource id doubles as the view type, so getLayoutResForViewType returns it
 * unchanged. onBindViewHolder chooses its branch from the holder's binding class. Task rows
 * forward taps as a DetailAction carrying their TaskItem, and the header forwards a BulkAction.
 */
package com.ellavia.inbox

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.InboxListItemBinding
import com.ellavia.inbox.databinding.ItemInboxHeaderBinding
import com.ellavia.inbox.model.InboxAction
import java.util.Locale
import unnamed.InboxDiffComparator

@Suppress("DataBindingWithoutKtx")
class InboxAdapter constructor(private val listener: OnItemClickListener<InboxAction>) :
    BaseRvAdapter<InboxItem>(InboxDiffComparator()) {

    /**
     * This flag is read only during binding, so changing it affects a row when that row is next
     * bound.
     */
    var hideValidity = false

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither the header object nor a list item, including null, raises
        // IllegalArgumentException.
        return when (val item = getItem(position) as InboxItem?) {
            InboxItem.InboxHeader -> R.layout.item_inbox_header
            is InboxItem.InboxListItem -> R.layout.inbox_list_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderBinding = (holder as BaseVh).binding
        when (holderBinding) {
            is InboxListItemBinding -> {
                val item = getItem(position) as InboxItem.InboxListItem
                holderBinding.setItem(item)
                holderBinding.statusLayout.setSafeOnClickListener {
                    listener.onItemClick(InboxAction.DetailAction(item.taskItem))
                }
                // Upper-cases every space-separated word of the inbox type name
                holderBinding.nameText.text =
                    item.taskItem.inboxTypeName.split(' ')
                        .joinToString(" ") { it.uppercase(Locale.ROOT) }

                // Both branches set visibility explicitly because holders are reused; otherwise, a
                // row bound while hidden would stay hidden.
                if (hideValidity) {
                    holderBinding.rootLayout.hide()
                } else {
                    holderBinding.rootLayout.show()
                }
            }
            is ItemInboxHeaderBinding -> {
                holderBinding.actionTitle.setSafeOnClickListener {
                    listener.onItemClick(InboxAction.BulkAction)
                }
            }
        }
    }
}
