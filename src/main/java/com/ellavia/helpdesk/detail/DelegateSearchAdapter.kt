/*
 * Adapter with a single row type that binds delegate search results. Each row receives its item
 * and the shared click listener through data binding, so click handling lives in the row layout.
 */
package com.ellavia.helpdesk.detail

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.helpdesk.databinding.ItemDelegateSearchBinding
import com.ellavia.helpdesk.model.DelegateItem

class DelegateSearchAdapter(
    private val clickListener: OnItemClickListener<DelegateItem>
) : BaseRvAdapter<DelegateItem>(
    DelegateDiffComparator()
) {
    /**
     * Every row uses one layout, so the view type is ignored.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_delegate_search

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemDelegateSearchBinding).apply {
            setItem(getItem(position))
            // The same listener instance is given to every row, and the row layout supplies which
            // item was tapped.
            setOnItemClickListener(clickListener)
        }

    }
}
