/*
 * Binds each inbox variable request into one row layout, showing the component name, the remarks,
 * an optional attachment link and, for some components, the eligibility amounts. Every row uses
 * the same view type, which is the layout resource id itself. Taps on the attachment pass the
 * whole request to the listener given at construction.
 */
package com.ellavia.variable.inbox

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.VariableRequestDetail
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.variable.databinding.ItemVariableApprovalBinding
import com.ellavia.variable.model.InboxVariableItem

class VariableApprovalAdapter constructor(
    private val listener: OnItemClickListener<VariableRequestDetail>,
) : BaseRvAdapter<InboxVariableItem>(
    VariableApprovalDiffComparator()
) {
    /**
     * The view type is already a layout resource id, so it is returned unchanged as the layout to
     * inflate.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_variable_approval
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.run {
            if (this is ItemVariableApprovalBinding) {
                val item = getItem(position)
                setItem(item)
                item.item.let { variableRequest ->
                    chip.text = variableRequest.componentName
                    commentValue.text = variableRequest.remarks.ifEmpty { "-" }
                    // Whether there is an attachment depends on uploadedFileName, but the link
                    // shows fileName.
                    val isAttachment = variableRequest.uploadedFileName.isNotEmpty()
                    attachment.apply {
                        if (isAttachment) {
                            show()
                            text = variableRequest.fileName
                            // Assigning the flag this way sets only the underline and replaces any
                            // other paint flags.
                            paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        } else hide()
                        // The listener is set again on each bind, so a recycled row reports the
                        // request it now shows.
                        setSafeOnClickListener {
                            listener.onItemClick(variableRequest)
                        }
                    }

                    // eligibility amounts are shown only for components that are part of cost to company
                    if (variableRequest.isPartOfCostToCompany) {
                        totalEligibilityValue.text =
                            variableRequest.eligibilityAmountFormatted
                        amountInFinancialYearValue.text =
                            variableRequest.alreadyPaidAmountFormatted
                        totalEligibility.show()
                        totalEligibilityValue.show()
                        amountInFinancialYearValue.show()
                        amountInFinancialYear.show()
                    } else {
                        // Hiding the amounts here matters because a recycled row may still show
                        // amounts from an earlier item.
                        totalEligibility.hide()
                        totalEligibilityValue.hide()
                        amountInFinancialYearValue.hide()
                        amountInFinancialYear.hide()
                    }
                }
            }
        }
    }
}
