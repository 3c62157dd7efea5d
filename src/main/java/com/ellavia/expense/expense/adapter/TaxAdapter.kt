/*
 * Lists editable tax rows, each bound to a TaxItem. Add, remove and tax-type taps go to the
 * listener as TaxAction values carrying the row position and its item. The lifecycle owner is
 * passed on to the base adapter. Only the last row offers add, and remove is hidden when the list
 * has a single row.
 */
package com.ellavia.expense.expense.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.allowDecimal
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemTaxBinding
import com.ellavia.expense.expense.TaxItemComparator
import com.ellavia.expense.expense.model.TaxAction
import com.ellavia.expense.expense.model.TaxAction.AddTax
import com.ellavia.expense.expense.model.TaxAction.OnChangeTaxType
import com.ellavia.expense.expense.model.TaxAction.RemoveTax
import com.ellavia.expense.expense.model.TaxItem

class TaxAdapter(
    private val listener: OnItemClickListener<TaxAction>,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<TaxItem>(TaxItemComparator(), lifecycleOwner) {

    /**
     * Ignores the view type, since every row uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_tax
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseVh) {
            val binding = binding as ItemTaxBinding
            binding.lifecycleOwner = binding.lifecycleOwner
            binding.taxItem = getItem(position)
            // Visibility is decided from itemCount at bind time. With three rows, every row shows
            // remove and only row 2 shows add; with one row, only add shows.
            if (position == 0 && itemCount == 1) {
                binding.remove.isVisible = false
            } else {
                binding.remove.isVisible = true
            }
            if (position != itemCount - 1) {
                binding.add.isVisible = false
            } else {
                binding.add.isVisible = true
            }
            binding.amountField.editText.allowDecimal()
            binding.add.setSafeOnClickListener {
                // The item is read from the binding when tapped, while position is the value
                // captured when the row was bound.
                listener.onItemClick(AddTax(position, binding.taxItem!!))
            }
            binding.remove.setSafeOnClickListener {
                listener.onItemClick(RemoveTax(position, binding.taxItem!!))
            }
            binding.nameField.editText.apply {
                // The name field is not focusable, so a tap reports OnChangeTaxType instead of
                // opening text entry.
                isFocusable = false
                setSafeOnClickListener {
                    listener.onItemClick(OnChangeTaxType(position, binding.taxItem!!))
                }
            }
        }
    }


}
