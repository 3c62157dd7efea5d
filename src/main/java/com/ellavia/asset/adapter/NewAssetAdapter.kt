/*
 * Shows NewAssetItem rows in a RecyclerView with a single layout, binding each item into the
 * generated view binding. The date field's text box cannot take focus, so a tap sends OnChangeDate
 * with the row position and the bound item to the listener.
 */
package com.ellavia.asset.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.asset.databinding.ItemNewAssetBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class NewAssetAdapter(
    val listener: OnItemClickListener<NewAssetAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<NewAssetItem>(NewAssetComparator(), lifecycleOwner) {

    /**
     * Every view type maps to item_new_asset, so all rows share one layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_new_asset
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemNewAssetBinding).let { dataBinding ->
            dataBinding.lifecycleOwner = dataBinding.lifecycleOwner
            val item = getItem(position)
            dataBinding.item = item
            dataBinding.modelField.editText.apply {
                // Without focus the keyboard does not open, so taps reach the click listener
                // instead of starting text entry.
                isFocusable = false
                setSafeOnClickListener {
                    listener.onItemClick(NewAssetAction.OnChangeDate(position, dataBinding.item!!))
                }
            }
        }
    }
}
