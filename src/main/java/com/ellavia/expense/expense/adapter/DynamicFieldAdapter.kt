/*
 * Binds DynamicFieldItem entries to item_dynamic_field rows by setting each row binding's
 * dynamicField to its item. The lifecycle owner from the constructor goes to BaseRvAdapter and is
 * not kept by this class.
 */
package com.ellavia.expense.expense.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemDynamicFieldBinding
import com.ellavia.expense.expense.DynamicFieldItemComparator
import com.ellavia.expense.expense.model.DynamicFieldItem

class DynamicFieldAdapter(
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<DynamicFieldItem>(
    comparator = DynamicFieldItemComparator(),
    lifecycleOwner = lifecycleOwner
) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_dynamic_field

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            // The cast throws ClassCastException if the holder's binding is not for
            // item_dynamic_field.
            val itemBinding = it as ItemDynamicFieldBinding
            itemBinding.lifecycleOwner = it.lifecycleOwner
            itemBinding.dynamicField = getItem(position)
        }
    }
}
