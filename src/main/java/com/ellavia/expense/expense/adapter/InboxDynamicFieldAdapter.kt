/*
 * Uses the same binding scheme as DynamicFieldAdapter, but with the item_dynamic_field_inbox
 * layout and no lifecycle owner passed to BaseRvAdapter. Diffing uses the same
 * DynamicFieldItemComparator.
 */
package com.ellavia.expense.expense.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemDynamicFieldInboxBinding
import com.ellavia.expense.expense.DynamicFieldItemComparator
import com.ellavia.expense.expense.model.DynamicFieldItem

class InboxDynamicFieldAdapter : BaseRvAdapter<DynamicFieldItem>(
    comparator = DynamicFieldItemComparator(),
) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_dynamic_field_inbox

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            // Relies on the holder's binding being ItemDynamicFieldInboxBinding; a different
            // layout would throw ClassCastException here.
            val itemBinding = it as ItemDynamicFieldInboxBinding
            itemBinding.lifecycleOwner = it.lifecycleOwner
            itemBinding.dynamicField = getItem(position)
        }
    }
}
