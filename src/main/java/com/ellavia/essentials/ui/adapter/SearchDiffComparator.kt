/*
 * Matches Employee rows by employeeId and compares full contents with equals, so an edited
 * employee with the same id is updated in place.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.tasks.Employee

class SearchDiffComparator : DiffUtil.ItemCallback<Employee>() {
    override fun areItemsTheSame(
        oldItem: Employee, newItem: Employee
    ) = oldItem.employeeId == newItem.employeeId

    override fun areContentsTheSame(
        oldItem: Employee, newItem: Employee
    ) = oldItem == newItem
}
