/*
 * Drives diffing for the mixed investment form list. Two entries match as the same item only when
 * both have one of nine listed subtypes, and their contents are never treated as equal.
 */
package com.ellavia.investment.propose.binding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.CheckBoxUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.RadioGroupUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SectionHeaderUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SectionSeparator
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2ExemptionItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2HraUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.Step2LenderUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.SubTitleUiItem
import com.ellavia.domain.model.investment.InvestmentUiItem.TitleUiItem

class InvestmentDiffComparator : DiffUtil.ItemCallback<InvestmentUiItem>() {
    override fun areItemsTheSame(oldItem: InvestmentUiItem, newItem: InvestmentUiItem): Boolean {
        // Two different subtypes, or any subtype not listed, count as different items, so DiffUtil
        // removes and reinserts them. Two TitleUiItem entries match even if their text differs.
        return (oldItem is TitleUiItem && newItem is TitleUiItem)
                || (oldItem is SubTitleUiItem && newItem is SubTitleUiItem)
                || (oldItem is RadioGroupUiItem && newItem is RadioGroupUiItem)
                || (oldItem is SectionSeparator && newItem is SectionSeparator)
                || (oldItem is SectionHeaderUiItem && newItem is SectionHeaderUiItem)
                || (oldItem is CheckBoxUiItem && newItem is CheckBoxUiItem)
                || (oldItem is Step2ExemptionItem && newItem is Step2ExemptionItem)
                || (oldItem is Step2HraUiItem && newItem is Step2HraUiItem)
                || (oldItem is Step2LenderUiItem && newItem is Step2LenderUiItem)

    }

    override fun areContentsTheSame(oldItem: InvestmentUiItem, newItem: InvestmentUiItem): Boolean {
        // Returning false makes every matched pair a change, so those rows are rebound each time a
        // list is submitted.
        return false
    }
}
