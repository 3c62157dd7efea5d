/*
 * Tells DiffUtil how to compare request rows when the list is updated.
 */
package com.ellavia.variable.request

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.variable.model.RequestVariableItem

class VariableApprovalDiffComparator : DiffUtil.ItemCallback<RequestVariableItem>() {

    override fun areContentsTheSame(oldItem: RequestVariableItem, newItem: RequestVariableItem): Boolean {
        // Data-class equality checks only constructor properties, so values changed only through a
        // row's LiveData are not seen as a change.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: RequestVariableItem, newItem: RequestVariableItem): Boolean {
        return true
    }
}
