/*
 * Holds one planned shift's date, workplace, office, city and status, plus mutable selection and
 * approval fields, and turns some of them into display text.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

@Suppress("PropertyName")
data class TaskDetails(
    val shiftId: Int? = null,

    /**
     * Date
     */
    val sharedPlanDate: DateTime?,

    val shiftName: String?,

    /**
     * Work Place Id
     */
    val workplaceId: Int?,

    /**
     * Office Name
     */
    val officeName: String?,

    val officeId: Int?,

    /**
     * Location Name
     */
    val cityName: String?,

    /**
     * City Code
     */
    val cityCode: Int?,

    /**
     * Plan Status
     */
    val planStatus: Int?,

    /**
     * Optional field
     */
    val planRemarks: String?,

    val workplaceName: String?,

    var actionName: String = "",

    var isAction: Boolean = false,
    var isSelected: Boolean = false,
    var approverRemarks: String = "",
    var actionId: Int = 0,

    var id: Int = toRandom(),
    var sharePlanDetailId: Int = 0,
    var isDisableAction: Boolean? = true,
    ) {
    /**
     * Formats the date as day/month/year, or shows "-" when no date is set.
     */
    val date get() = sharedPlanDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") } ?: "-"
    /**
     * Only the exact text "Approve" becomes "Approved"; any other action name passes through
     * unchanged.
     */
    val nameAction get() = if (actionName == "Approve") "Approved" else actionName
    /**
     * Only workplaceId 1 reads as "Office"; null and every other id, such as 2, read as "Remote".
     */
    val workPlace get() = if (workplaceId == 1) "Office" else "Remote"
}
