/*
 * Wraps an EmployeeInfo as a parcelable chip that shows the employee's name. Every instance
 * reports id 0.
 */
package com.ellavia.leave.planned

import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportingEmpItem(
    val item: EmployeeInfo,
    override val bgColor: Int = 0,
    override val selected: Boolean = false
) : Parcelable, IChip {
    override val chipText: String
        get() = item.employeeName
    override val id: Int
        get() = 0
}
