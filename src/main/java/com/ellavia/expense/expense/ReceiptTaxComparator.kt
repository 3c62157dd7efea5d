/*
 * DiffUtil callback for TaxBifurcationDetailsItem rows that treats no two items as the same.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem

class ReceiptTaxComparator : DiffUtil.ItemCallback<TaxBifurcationDetailsItem>() {
    override fun areItemsTheSame(oldItem: TaxBifurcationDetailsItem, newItem: TaxBifurcationDetailsItem): Boolean {
        return false
    }

    /**
     * DiffUtil consults this only when areItemsTheSame is true, which never happens here.
     */
    override fun areContentsTheSame(oldItem: TaxBifurcationDetailsItem, newItem: TaxBifurcationDetailsItem): Boolean {
        return false
    }

}
