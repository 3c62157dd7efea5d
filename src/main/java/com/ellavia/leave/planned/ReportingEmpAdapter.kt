/*
 * Shows ReportingEmpItem rows in a RecyclerView using the item_rep_emp layout, with
 * RepEmpDiffComparator for diffing. Each row's binding receives its item and the one shared click
 * listener.
 */
package com.ellavia.leave.planned

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.leave.databinding.ItemRepEmpBinding
import unnamed.RepEmpDiffComparator

class ReportingEmpAdapter(private val itemClickListener: OnItemClickListener<ReportingEmpItem>) :
    BaseRvAdapter<ReportingEmpItem>(RepEmpDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_rep_emp
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every holder is a BaseVh bound to ItemRepEmpBinding; any other holder or binding
        // throws ClassCastException.
        val binder = (holder as BaseVh).binding as ItemRepEmpBinding
        binder.reportingEmp = getItem(position) as ReportingEmpItem
        binder.itemClickListener = itemClickListener
    }
}
