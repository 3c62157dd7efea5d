/*
 * Binds each activity log entry into one row layout and chooses what to show from the request type
 * given at construction. Entries for VARIABLE requests show the avatar, put the date in the name
 * slot and build an HTML message from the variable's old and new amounts. Every other type, null
 * included, puts the date in the time slot and shows the plain remarks. List updates go through
 * the base adapter with the equality-based diff callback.
 */
package com.ellavia.talvovan.activity_log

import androidx.recyclerview.widget.RecyclerView
import android.text.Html

import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemInboxActivityLogBinding

class ActivityWorkflowAdapter(private val requestType: InboxRequestType?) :
    BaseRvAdapter<ActivityWorkflow>(ActivityWorkFlowDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    /**
     * The layout resource id doubles as the view type, and getLayoutResForViewType hands it back
     * unchanged, so every row inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_inbox_activity_log
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding
        // Holders whose binding is of another type are left unbound.
        if (binding is ItemInboxActivityLogBinding) {
            val item = getItem(position) as ActivityWorkflow
            if (requestType == InboxRequestType.VARIABLE) {
                binding.avatar.loadImage(item.imageVirtualPath, item.createdByEmployeeName)
                binding.timeText.hide()
                binding.nameText.show()
                binding.nameText.text = item.date
                // The five arguments fill the string resource's placeholders in this order:
                // variable name, creator name, creator code, then old and new amount.
                binding.messageText.text = Html.fromHtml(
                    String.format(
                        binding.messageText.context.getString(com.ellavia.domain.R.string.activity_log_desc),
                        item.variableName,
                        item.createdByEmployeeName,
                        item.createdByEmployeeCode,
                        item.oldAmount.toCorrectValue(),
                        item.newAmount.toCorrectValue()
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.timeText.show()
                binding.nameText.hide()
                binding.timeText.text = item.date
                binding.messageText.text = item.remarks
                binding.avatar.loadImage(item.thumbnailFileName, item.fieldName)
            }
        }
    }
}
