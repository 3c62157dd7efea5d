/*
 * Holds one travel or accommodation request row as an immutable value, carrying category, date,
 * time, city, booking and guest details, ten extra string fields, and per-row date error messages;
 * as a data class, its equality, hashCode and copy cover every constructor property.
 */
package com.ellavia.domain.model.widgets

/**
 * isError and referenceId default to null, so callers may omit them; noOfGuest and travelMode are
 * typed Any, so no value shape is enforced here.
 */
data class RequestTravelItem(
    val categoryType: String,
    val categoryId: Int,
    val travelAccommodationPreference: String?,
    val remarks: String?,
    val nearbyLocation: String,
    val noOfGuest: Any,
    val accommodationType: String,
    val expenseCategoryName: String,
    val isExceptionalCategory: Boolean,
    val travelType: String,
    val travelMode: Any?,
    val ticketBookedBy: String,
    val ticketBookedByUiKey: String?,
    val travelAccommodationDate: String,
    val travelAccommodationTime: String,
    val fromCityCode: String,
    val toCityCode: String?,
    val fromCityName: String?,
    val toCityName: String?,
    val fromCity: String?,
    val toCity: String?,
    val travelFromNearbyLocation: String?,
    val travelToNearbyLocation: String?,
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
    val fromDateErrorMessage: String,
    val toDateErrorMessage: String,
    val rowId: Int,
    val isError: Boolean? = null,
    val referenceId: Int? = null
)
