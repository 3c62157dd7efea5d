/*
 * Lists Employee search results on top of BaseRvAdapter, which is given the item_search layout and
 * SearchDiffComparator. Each bound row receives its employee and the shared click listener as
 * binding variables.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.databinding.ItemSearchBinding
import com.ellavia.essentials.databinding.OnItemClickListener

class SearchAdapter(private val listener: OnItemClickListener<Employee>) :
    BaseRvAdapter<Employee>(SearchDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_search

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as ItemSearchBinding) {
            employee = getItem(position)
            onItemClickListener = listener
        }
    }
}
