/*
 * Shows EmployeeInfo entries as item_auto_complete rows and hands each item to the row's
 * employeeInfo binding variable. List diffs go through ChipsItemComparator.
 */
package com.ellavia.expense.expense.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemAutoCompleteBinding
import com.ellavia.expense.expense.ChipsItemComparator

class ChipsAdapter : BaseRvAdapter<EmployeeInfo>(
    comparator = ChipsItemComparator()
) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_auto_complete

    /**
     * Assumes the holder is a BaseVh whose binding is ItemAutoCompleteBinding; any other type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.let {
            (it as ItemAutoCompleteBinding).employeeInfo = getItem(position)
        }
    }
}
