/*
 * Shows search results in a RecyclerView, one row per InboxSearchItem, and uses
 * InboxSearchDiffComparator to work out list changes. Every row uses the same layout, and tapping
 * a row's status area passes that item to the listener.
 */
package com.ellavia.inbox.bulkaction

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.InboxSearchListItemBinding
import unnamed.InboxSearchDiffComparator

class InboxSearchAdapter(
    val listener: OnItemClickListener<InboxSearchItem>
) : BaseRvAdapter<InboxSearchItem>(InboxSearchDiffComparator()) {
    /**
     * The view type is the layout resource id itself, so the value from getItemViewType is used
     * directly as the layout to inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun getItemViewType(position: Int): Int =
            R.layout.inbox_search_list_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders whose binding is not an InboxSearchListItemBinding are left unbound.
        when (val binding = (holder as BaseVh).binding) {
            is InboxSearchListItemBinding -> {

                val item = getItem(position) as InboxSearchItem
                binding.run {
                    setItem(item)
                    statusLayout.run {
                        setSafeOnClickListener {
                            listener.onItemClick(item)
                        }
                    }

                }
            }
        }
    }
}
