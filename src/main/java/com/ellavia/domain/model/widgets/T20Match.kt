/*
 * Holds two teams and their match dates as nullable text, with no parsing or checks.
 */
package com.ellavia.domain.model.widgets

data class T20Match(
    val teamOne: String?,
    val teamOneName: String?,
    val teamTwo: String?,
    val teamTwoName: String?,
    val competitionDate: String?,
    val startDate: String?,
    val endDate: String?,
)
