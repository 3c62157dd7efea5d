/*
 * Holds one travel request as immutable data: its purpose, date range, project and employee ids,
 * document file names, estimated cost with a currency code, an international flag, an optional
 * visa number, ten extra text fields and a list of RequestTravelItem entries.
 */
package com.ellavia.domain.model.widgets

/**
 * Dates and cost are plain strings, so the code that builds or reads this object does any parsing
 * or format checks; only visaNumber may be null.
 */
data class TravelRequest(
    val purposeOfTravel: String,
    val fromDate: String,
    val toDate: String,
    val projectId: Int,
    val employeeId: Int,
    val documentFileName: String,
    val uploadedFileName: String,
    val estimatedCost: String,
    val isInternationalRequest: Boolean,
    val currencyCode: String,
    val visaNumber: String?,
    val newFieldOne: String,
    val newFieldTwo: String,
    val newFieldThree: String,
    val newFieldFour: String,
    val newFieldFive: String,
    val newFieldSix: String,
    val newFieldSeven: String,
    val newFieldEight: String,
    val newFieldNine: String,
    val newFieldTen: String,
    val requestList: List<RequestTravelItem>
)
