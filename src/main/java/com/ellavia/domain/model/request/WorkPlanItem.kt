/*
 * Models one editable work plan entry whose workplace, office, city and shift fields are checked
 * against a WorkPlanSetting. Every formatted date getter reads workDate, so it must be set before
 * any of them is used. validate accepts the entry only if each field that the setting marks as
 * editable has been chosen.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.util.DateTimeUtil
import java.io.Serializable
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

data class WorkPlanItem(
    var rowId: String = toRandom().toString(),
    val workplaceId: Int = 0,
    var workplace: String = "",
    val officeId: Int = 0,
    var office: String = "",
    var shiftId: Int = 0,
    var SiftName: String = "",
    var city: String = "",
    var sharedPlanDate: String = "",
    var setting: WorkPlanSetting? = null,
    var workDate: DateTime? = null,
    var showClose: Boolean,
    var cityId: Int = 0,
    var id: Int = 0,
    var errorMessage: String? = null,
    var updateItem: Boolean = false,
    var isUpdate: Boolean = false,
    var error: String? = null,
    var showAdd: Boolean = false
) : Serializable {
    /**
     * Uses yyyy-MM-dd, the form that is copied into requests, and throws if workDate is null.
     */
    val date get() = DateTimeUtil.formatDate(workDate!!, "yyyy-MM-dd")
    fun setDate() = DateTimeUtil.formatDate(workDate!!, DATE_FORMAT)
    val dateValue get() = "${DateTimeUtil.formatDate(workDate!!, DATE_FORMAT)} (${DateTimeUtil.formatDate(workDate!!, "EEE")})"
    val dateDay get() = DateTimeUtil.formatDate(workDate!!, "d")
    val month get() = DateTimeUtil.formatDate(workDate!!, "MMM")
    /**
     * workplaceId 1 goes with the office fields and 2 with the city fields, and validate assumes
     * the same.
     */
    val isOffice get() = setting?.isEditOffice == true && workplaceId == 1
    val isCity get() = setting?.isEditLocation == true && workplaceId == 2
    val siftCity get() = SiftName.ifEmpty { city }

    /**
     * Returns false at the first editable field still left at 0; with a null setting every check
     * is skipped and it returns true.
     */
    fun validate(): Boolean {
        if (setting?.isEditLocation == true && workplaceId == 2 && cityId == 0) {
            return false;
        } else if (setting?.isEditShift == true && shiftId == 0) {
            return false
        } else if (setting?.isEditOffice == true && workplaceId == 1 && officeId == 0) {
            return false
        } else if (setting?.isEditWorkMode == true && workplaceId == 0) {
            return false
        }
        return true;
    }
}
