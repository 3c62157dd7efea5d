/*
 * Groups two StaticPageDetails lists, a string map defaulting to empty, a ProfessionInfo and three
 * strings, two of them read-only.
 */
package com.ellavia.domain.model.profile

data class EmployeeProfessionInfo(
    var educationForm: List<StaticPageDetails>,
    var experienceForm: List<StaticPageDetails>,
    var mapData: Map<String, String> = emptyMap(),
    var data: ProfessionInfo,
    var qualification: String,
    val specialization: String,
    val qualificationType: String,
)
