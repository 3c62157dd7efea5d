/*
 * Carries an employee id and an Int isSelfInclude, without @SerializedName keys.
 */
package com.ellavia.domain.model.inbox

data class PerformanceReviewSearchReporterRequest(
    val employeeId: Int,
    val isSelfInclude: Int,
)
