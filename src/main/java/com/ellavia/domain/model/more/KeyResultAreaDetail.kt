/*
 * Holds one key result area with its weightage, rating settings and nested indicator details, and
 * derives two display strings once per instance.
 */
package com.ellavia.domain.model.more

data class KeyResultAreaDetail(
    val customRatingCodeId: Int,
    val employeeId: Int,
    val goalCreationRequestId: Int,
    val groupId: Int,
    val groupName: String,
    val keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetail>,
    val keyResultAreaId: Int,
    val keyResultAreaName: String,
    val keyResultWeightage: Int,
    val levelNo: Int,
    val ratingType: String,
    val perspectiveGroupTitle: String? = null,
    val kraWeightageTitle: String = "",
    val kpiTitle: String = "",
    val keyResultAreaTag: String = "",
    val isTemplateKraEditable: Boolean
) {
    /**
     * Computed at construction and left out of equals and copy arguments; a weightage of 25 gives
     * "25%".
     */
    val showingValue: String = "$keyResultWeightage%"
    /**
     * Replaces every newline with a space for single-line display, so "Sales\nTargets" becomes
     * "Sales Targets"; names without newlines stay unchanged.
     */
    val kraName: String =
        if (keyResultAreaName.contains("\n")) keyResultAreaName.replace("\n", " ") else keyResultAreaName
}
