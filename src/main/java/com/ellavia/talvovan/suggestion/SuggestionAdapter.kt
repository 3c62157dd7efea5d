/*
 * Shows each SuggestionItem in the item_suggestion layout through the shared BaseRvAdapter and its
 * diff comparator. Every row gets the same click listener, so a tap reports the bound item back to
 * whoever built the adapter.
 */
package com.ellavia.talvovan.suggestion

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemSuggestionBinding
import com.ellavia.talvovan.model.SuggestionItem
import unnamed.SuggestionDiffComparator

class SuggestionAdapter(val listener: OnItemClickListener<SuggestionItem>) :
    BaseRvAdapter<SuggestionItem>(SuggestionDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_suggestion

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemSuggestionBinding).run {
            setSuggestionItem(getItem(position))
            setItemClickListener(listener)
        }
    }
}
