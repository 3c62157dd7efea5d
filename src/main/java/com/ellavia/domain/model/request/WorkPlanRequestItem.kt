/*
 * Holds one work plan entry in request form, with nullable fields that updateData fills from a
 * WorkPlanItem.
 */
package com.ellavia.domain.model.request

import java.io.Serializable

data class WorkPlanRequestItem(
    var rowId: String? = "",
    var workplaceId: Int? = null,
    var shiftId: Int? = null,
    var sharedPlanDate: String = "",
    var cityCode: Int? = null,
    var officeId: Int? = null
) : Serializable {
    /**
     * Takes the date in yyyy-MM-dd form, so workDate must be non-null; cityId is stored as
     * cityCode.
     */
    fun updateData(data: WorkPlanItem) {
        rowId = data.rowId
        shiftId = data.shiftId
        sharedPlanDate = data.date
        cityCode = data.cityId
        officeId = data.officeId
        workplaceId = data.workplaceId
    }
}
