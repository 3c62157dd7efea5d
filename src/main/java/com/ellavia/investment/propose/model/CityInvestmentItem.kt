/*
 * Data for one city choice; selected drives that row's radio in the city list.
 */
package com.ellavia.investment.propose.model

data class CityInvestmentItem(
    val activeStatus: String = "",
    val cityCode: String,
    val cityName: String,
    val countryCode: String = "",
    val stateCode: String = "",
    val selected : Boolean = false
)
