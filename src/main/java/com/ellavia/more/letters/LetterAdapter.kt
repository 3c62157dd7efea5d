/*
 * Displays letter rows in a RecyclerView and uses each row's layout resource id as its view type,
 * so getLayoutResForViewType returns it unchanged. Only list rows are bound and given a click
 * handler that passes the letter to the listener. The header layout gets no data.
 */
package com.ellavia.more.letters

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemLetterListBinding
import unnamed.LetterDiffComparator

class LetterAdapter(private val listener: OnItemClickListener<LetterItem>) :
    BaseRvAdapter<LetterItem>(LetterDiffComparator()) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is LetterItem.LetterHeader -> R.layout.item_letter_header
            is LetterItem.LetterListItem -> R.layout.item_letter_list
            else -> throw java.lang.IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.run {
            when (this) {
                is ItemLetterListBinding -> {
                    // The cast holds because getItemViewType maps only LetterListItem to the
                    // item_letter_list layout.
                    val listItem = getItem(position) as LetterItem.LetterListItem
                    setLetterListItem(listItem)
                    clItem.setSafeOnClickListener { listener.onItemClick(listItem) }
                }
            }
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }
}
