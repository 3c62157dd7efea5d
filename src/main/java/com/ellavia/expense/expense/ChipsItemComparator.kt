package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.inbox.EmployeeInfo

/**
 * Compares EmployeeInfo items for DiffUtil by reporting every pair as different, so DiffUtil
 * treats each old item as removed and each new one as inserted.
 */
class ChipsItemComparator: DiffUtil.ItemCallback<EmployeeInfo>() {
    override fun areItemsTheSame(
        oldItem: EmployeeInfo,
        newItem: EmployeeInfo
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: EmployeeInfo,
        newItem: EmployeeInfo
    ): Boolean {
        return false
    }
}
