/*
 * Groups an employee's family data as reassignable properties: five StaticPageDetails lists for
 * sections and forms, a string map, a FamilyInfo, and two DropDownReason lookups keyed by string.
 */
package com.ellavia.domain.model.profile

data class EmployeeFamilyInfo(
    var parentInformation: List<StaticPageDetails>,
    var maritalStatusAndChild: List<StaticPageDetails>,
    var maritalStatusAndChildForm: List<StaticPageDetails>,
    var otherDependentForm: List<StaticPageDetails>,
    var nomineeDetailsForm: List<StaticPageDetails>,
    var mapData: Map<String, String>,
    var data: FamilyInfo,
    var isChildForLIst: Map<String, DropDownReason>,
    var nomineeForLIst: Map<String, DropDownReason>,
)
