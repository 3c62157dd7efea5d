/*
 * Shows a list of ItemIdText statuses as radio buttons, one row layout for every row. Each bind
 * sets the row's binding and its checked state from the item's selected flag. It also attaches a
 * new SwitchClickListener that holds this adapter and the item.
 */
package com.ellavia.inbox.details.resume_shortlist

import androidx.recyclerview.widget.RecyclerView
import com.ixlatro.androidSDK.common.SwitchClickListener
import com.ellavia.android.R
import com.ellavia.domain.model.ItemIdText
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.ItemRadioStatusDialogBinding
import unnamed.ResumeStatusItemDiffComparator

class ResumeShortlistingStatusAdapter(
    val listener: OnItemClickListener<ResumeItemStatusAction>
) : BaseRvAdapter<ItemIdText>(ResumeStatusItemDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_radio_status_dialog
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because every view type uses item_radio_status_dialog.
        val binding = (holder as BaseVh).binding as ItemRadioStatusDialogBinding
        getItem(position).let {
            binding.setSelectedItem(it)
            // The checked state is set again on every bind, so a recycled row does not keep the
            // previous item's check.
            binding.radioButton.isChecked = it.selected
            // A new listener is created on each bind, so the click handler always holds the item
            // now shown in the row.
            binding.radioButton.setOnClickListener(SwitchClickListener(4, this, it))
        }
    }
}
