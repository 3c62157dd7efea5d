/*
 * Adapts an Employee to the IChip interface so it can be shown as a chip.
 */
package com.ellavia.domain.model.helpdesk

import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.tasks.Employee

data class EmpChip(
    val item: Employee,
    override val bgColor: Int = 0,
    override val selected: Boolean = false
) : IChip {
    /**
     * Every EmpChip reports id 0.
     */
    override val id: Int
        get() = 0

    /**
     * Rebuilt on each read: name "Sam" and code "E7" give "Sam #E7".
     */
    override val chipText: String
        get() = item.employeeName.plus(" #").plus(item.employeeCode)
}
