/*
 * Holds one workforce flag: whether live tracking is enabled.
 */
package com.ellavia.domain.model.tasks

data class EmployeeWorkForceSetting(
    val isEnableLiveTracking: Boolean
)
