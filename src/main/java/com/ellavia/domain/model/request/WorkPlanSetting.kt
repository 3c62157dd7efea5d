/*
 * Carries per-plan edit permissions that updateSetting replaces from shared plan details, leaving
 * policyId and workTypeId unchanged.
 */
package com.ellavia.domain.model.request

data class WorkPlanSetting(
    val policyId: Int? = 0,
    var isEditShift: Boolean = true,
    var isEditWorkMode: Boolean? = true,
    var isEditOffice: Boolean? = true,
    var isEditLocation: Boolean? = true,
    val workTypeId: Int? = 0
) {
    /**
     * Null data or a null flag gives false, not the constructor default of true.
     */
    fun updateSetting(data: SharePlanDetailsData?) {
        isEditShift = data?.isEditShift ?: false
        isEditWorkMode = data?.isEditWorkMode ?: false
        isEditLocation = data?.isEditLocation ?: false
        isEditOffice = data?.isEditOffice ?: false
    }
}
