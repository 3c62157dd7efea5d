/*
 * Carries one employee's basic profile as reassignable properties: three StaticPageDetails section
 * lists, two maps and an EmployeeInfo.
 */
package com.ellavia.domain.model.profile

data class EmployeeBasicInfo(
    var map: Map<String, String>,
    var basicDetails: List<StaticPageDetails>,
    var otherDetails: List<StaticPageDetails>,
    var positionDetails: List<StaticPageDetails>,
    var mapData: Map<String, Any?>,
    var employeeInfo: EmployeeInfo,
    var contractual: Boolean = false,
    var isEmailVerified: Boolean = false,
)
