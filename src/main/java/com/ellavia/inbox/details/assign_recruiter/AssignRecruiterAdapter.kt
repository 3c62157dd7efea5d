/*
 * Shows recruiter items as reqruiter_item rows, diffed by AssignRecruiterItemDiffComparator, and
 * passes delete taps to the listener as RemoveAction, leaving the removal itself to the listener.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ReqruiterItemBinding
import unnamed.AssignRecruiterItemDiffComparator

class AssignRecruiterAdapter(private val listener: OnItemClickListener<AssignRecruiterItemAction>) :
    BaseRvAdapter<AssignRecruiterItem>(AssignRecruiterItemDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.reqruiter_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ReqruiterItemBinding
        binding.setItem(getItem(position))
        with(binding) {
            // The handler is set again on every bind and reads the binding's current item at tap
            // time, so a recycled row reports its newest item.
            deleteIcon.setSafeOnClickListener {
                listener.onItemClick(AssignRecruiterItemAction.RemoveAction(item!!))
            }
            // talvoVanField cannot take focus, either by touch or by keyboard navigation.
            with(talvoVanField) {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }
}
