/*
 * Shows evaluation attachments, one data-bound row per item. A tap on a row becomes a ViewAction
 * that carries the attachment's virtualUploadedFilePath and goes to the supplied listener.
 * getItemViewType and getLayoutResForViewType together choose the row layout.
 */
package com.ellavia.pipApproval.evaluation

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.domain.model.performance.EvaluationAttachment
import com.ellavia.pip.databinding.ItemEvaluationAttachmentBinding
import unnamed.EvaluationAttachmentsItemDiffComparator

class PipEvaluationAttachmentAdapter(private val itemClickListener: OnItemClickListener<EvaluationAttachmentsItemAction>) :
    BaseRvAdapter<EvaluationAttachment>(EvaluationAttachmentsItemDiffComparator()) {
    /**
     * The view type is itself a layout resource id, so returning it unchanged gives the layout to
     * inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, item_evaluation_attachment.
        return R.layout.item_evaluation_attachment
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose binding is not ItemEvaluationAttachmentBinding is left unbound.
        when (val binding = (holder as BaseVh).binding) {
            is ItemEvaluationAttachmentBinding -> {
                val attachment = getItem(position)
                attachment as EvaluationAttachment
                binding.attachment = attachment
                binding.rootLayout.setSafeOnClickListener {
                    itemClickListener.onItemClick(EvaluationAttachmentsItemAction.ViewAction(attachment.virtualUploadedFilePath))
                }
            }
        }
    }
}
