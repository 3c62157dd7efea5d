/*
 * Holds a city name with its code; equality compares both fields.
 */
package com.ellavia.domain.model.expense

data class City(
    val cityName: String,
    val cityCode: String
)
