/*
 * Groups one employee's personal details: two string maps, plus four lists of StaticPageDetails
 * for identification, contact, present residence and permanent residence.
 */
package com.ellavia.domain.model.profile

data class EmployeePersonalInfo(
    var map: Map<String, String>,
    var identificationDetails: List<StaticPageDetails>,
    var contactDetails: List<StaticPageDetails>,
    var presentResidenceDetails: List<StaticPageDetails>,
    var permanentResidenceDetails: List<StaticPageDetails>,
    var mapData: Map<String, String>
)
