/*
 * Describes one designation by code, name, active status and hazardous flag, with minimum and
 * maximum experience and salary values.
 */
package com.ellavia.domain.model.performancereview

data class DesignationDetails(
    val activeStatus: String,
    val designationCode: String,
    val designationMaxExperience: Double,
    val designationMaxSalary: Double,
    val designationMinExperience: Double,
    val designationMinSalary: Double,
    val designationName: String,
    val hazardousStatus: Boolean
)
