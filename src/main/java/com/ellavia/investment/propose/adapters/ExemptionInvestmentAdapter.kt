/*
 * Shows ExemptionItem rows in the item_invest_exemption layout in one of two modes chosen by
 * indexMode. One mode is a numbered, non-selectable list with the radio hidden. The other is
 * selectable radio rows, turned off when disabled is true. In either mode, a tap on the radio of a
 * row that is not yet selected goes to the listener, and taps on an already selected row are
 * ignored.
 */
package com.ellavia.investment.propose.adapters

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.investment.databinding.ItemInvestExemptionBinding
import com.ellavia.investment.propose.binding.ExemptionItemsDiffComparator
import com.ellavia.investment.propose.model.ExemptionItem

class ExemptionInvestmentAdapter(private val listener: OnItemClickListener<ExemptionItem>,
                                 private val disabled: Boolean
    ) :
    BaseRvAdapter<ExemptionItem>(ExemptionItemsDiffComparator()) {

    /**
     * This is read on every bind, so a change only affects rows that are bound afterwards.
     */
    var indexMode = false

    var hereByDeclare = false

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_invest_exemption
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).apply {
            with(binding as ItemInvestExemptionBinding) {
                clearSelection()
                val item = getItem(position)
                if (indexMode) {
                    selectRadio.hide()
                    pointLayout.show()
                    // itemIndex is zero-based here; an item with itemIndex 0 shows "1 - ".
                    indexText.text = "${item.itemIndex + 1} - "
                    titleText.text = item.title
                } else {
                    pointLayout.hide()
                    selectRadio.show()
                    selectRadio.text = item.title
                    selectRadio.isChecked = item.selected
                    selectRadio.isEnabled = !disabled
                }
                selectRadio.setSafeOnClickListener {
                    // The item is looked up again at click time by the bound position, so the
                    // selected check uses the current list.
                    val item1 = getItem(position)
                    if (!item1.selected) {
                        listener.onItemClick(getItem(position))
                    }
                }
            }
        }
    }
}
