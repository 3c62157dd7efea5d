/*
 * Fills one item_request row for each Request in a RecyclerView list, with the base adapter
 * diffing the list through RequestDiffComparator. Every row binds the request and the single click
 * listener passed to the constructor.
 */
package com.ellavia.more.request

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.Request
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemRequestBinding
import unnamed.RequestDiffComparator

class MoreRequestAdapter constructor(private val listener: OnItemClickListener<Request>) :
    BaseRvAdapter<Request>(RequestDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_request

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        ((holder as BaseVh).binding as ItemRequestBinding).run {
            setRequest(getItem(position))
            setOnItemClickListener(listener)
        }
    }

}
