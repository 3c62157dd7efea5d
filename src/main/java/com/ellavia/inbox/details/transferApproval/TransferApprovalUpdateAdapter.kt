/*
 * Adapter for the transfer detail list of VelteLinItem subtypes, given VelteLinItemComparator for
 * item comparison. Each item's view type is a layout resource id, and getLayoutResForViewType
 * returns it unchanged, so the base class inflates that layout directly. onBindViewHolder then
 * picks a branch by the generated binding class and casts the item at that position to the
 * matching subtype. Info items also wire two click areas that send the old or new document link to
 * the listener.
 */
package com.ellavia.inbox.details.transferApproval

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.databinding.VelteLinBottomItemBinding
import com.ellavia.inbox.databinding.VelteLinInfoItemBinding
import com.ellavia.inbox.databinding.VelteLinRemarkItemBinding
import com.ellavia.inbox.databinding.VelteLinTopItemBinding
import com.ellavia.inbox.databinding.TransferApprovalInfoDataItemBinding
import unnamed.VelteLinItemComparator

class TransferApprovalUpdateAdapter(
    private val listener: OnItemClickListener<String>
) : BaseRvAdapter<VelteLinItem>(
    VelteLinItemComparator()
) {

    override fun getItemViewType(position: Int): Int {
        // Any subtype without a layout here throws rather than rendering.
        return when (val item = getItem(position)) {
            is VelteLinItem.RemarkItem -> R.layout.profile_approval_remark_item
            is VelteLinItem.TopCurveItem -> R.layout.profile_approval_top_item
            is VelteLinItem.InfoItem -> R.layout.profile_approval_info_item
            is VelteLinItem.BottomCurveItem -> R.layout.profile_approval_bottom_item
            is VelteLinItem.InfoData -> R.layout.transfer_approval_info_data_item
            else -> throw IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on the holder's binding matching the item's subtype; a mismatch makes the cast
        // below fail.
        when (val binding = (holder as BaseVh).binding) {
            is VelteLinTopItemBinding -> {
                val item = getItem(position) as VelteLinItem.TopCurveItem
                binding.setTopCurveItem(item)
            }
            is VelteLinInfoItemBinding -> {
                val item = getItem(position) as VelteLinItem.InfoItem
                binding.setInfoItem(item)
                binding.oldDataLayout.setSafeOnClickListener {
                    // A null link is passed on as an empty string, not skipped.
                    listener.onItemClick(item.data.oldDocLink.orEmpty())
                }
                binding.newDataLayout.setSafeOnClickListener {
                    listener.onItemClick(item.data.newDocLink.orEmpty())
                }
            }
            is VelteLinBottomItemBinding -> {
                val item = getItem(position) as VelteLinItem.BottomCurveItem
                // No variable is set for the bottom item; pending bindings are only flushed.
                binding.executePendingBindings()
            }
            is VelteLinRemarkItemBinding -> {
                val item = getItem(position) as VelteLinItem.RemarkItem
                binding.setRemarkItem(item)
            }
            is TransferApprovalInfoDataItemBinding -> {
                val item = getItem(position) as VelteLinItem.InfoData
                binding.setInfoData(item)
            }
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int {
        // View types already are layout ids, so no mapping is needed.
        return viewType
    }

}
