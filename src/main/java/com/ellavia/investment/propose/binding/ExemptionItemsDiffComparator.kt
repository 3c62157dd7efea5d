/*
 * Any two exemption rows count as the same item, so updates are matched as in-place changes, with
 * content compared by data-class equality.
 */
package com.ellavia.investment.propose.binding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.investment.propose.model.ExemptionItem

class ExemptionItemsDiffComparator : DiffUtil.ItemCallback<ExemptionItem>() {
    override fun areItemsTheSame(oldItem: ExemptionItem, newItem: ExemptionItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: ExemptionItem, newItem: ExemptionItem): Boolean {
        return oldItem == newItem
    }
}
