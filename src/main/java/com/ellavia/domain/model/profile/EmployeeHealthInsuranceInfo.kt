/*
 * Holds health insurance form sections, a list of insurance records and one insured person's
 * details.
 */
package com.ellavia.domain.model.profile

data class EmployeeHealthInsuranceInfo(
    var insuranceForm: List<StaticPageDetails>,
    var mapData: Map<String, String> = emptyMap(),
    var data: List<HealthInsuranceInfo>,

    var insureName:String,
    val relationship:String,
    val insureDob:String,
)
