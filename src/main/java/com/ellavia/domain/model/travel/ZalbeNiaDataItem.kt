/*
 * Carries one travel or accommodation record as a Kotlin data class: cities, guest count, expense
 * category, travel mode, reference id, a Joda-Time date and time, and ten extra string fields.
 */
package com.ellavia.domain.model.travel

import org.joda.time.DateTime

/**
 * Equality and hashCode cover every constructor field, including the reassignable
 * travelAccommodationTime, so reassigning it changes both.
 */
data class ZalbeNiaDataItem(
    val travelAccommodationPreference: String,
    val remarks: String,
    val nearbyLocation: String,
    val noOfGuest: String,
    val expenseCategoryName: String,
    val isExceptionalCategory: Boolean,
    val travelType: String,
    val travelAccommodationDate: DateTime,
    var travelAccommodationTime: DateTime,
    val fromCityName: String,
    val toCityName: String,
    val travelModeName: String,
    val referenceId: Int,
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
)
