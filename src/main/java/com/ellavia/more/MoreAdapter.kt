/*
 * Binds MoreItem rows into the item_more layout, which every view type inflates, and leaves list
 * diffing to BaseRvAdapter with MoreDiffComparator.
 */
package com.ellavia.more

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemMoreBinding

import unnamed.MoreDiffComparator

class MoreAdapter(private val listener: OnItemClickListener<MoreItem>) :
    BaseRvAdapter<MoreItem>(MoreDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_more

    /**
     * The casts assume each holder is a BaseVh whose binding is an ItemMoreBinding, and any other
     * binding throws ClassCastException. Every row gets the same click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemMoreBinding).apply {
            setItem(getItem(position))
            setOnItemClickListener(listener)
        }
    }
}
