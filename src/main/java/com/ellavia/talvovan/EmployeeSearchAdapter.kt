/*
 * Shows employee search results, one row per EmployeeItem, with a single listener shared by every
 * row.
 */
package com.ellavia.talvovan

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemEmpSearchBinding
import com.ellavia.talvovan.model.EmployeeItem
import unnamed.SearchDiffComparator

class EmployeeSearchAdapter(private val listener: OnItemClickListener<EmployeeItem>) :
    BaseRvAdapter<EmployeeItem>(SearchDiffComparator()) {


    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_emp_search
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemEmpSearchBinding
        binding.setItem(getItem(position))
        // The listener is handed to the binding; this adapter registers no click handler of its
        // own.
        binding.setClickListener(listener)
    }
}
