/*
 * Groups the profile dropdown option lists, with separate state and city lists for present and
 * permanent addresses.
 */
package com.ellavia.domain.model.profile

/**
 * Every list is a var that starts empty, so callers fill or replace lists after construction.
 */
data class ProfileOptionsLists(
    var country: List<DropDownReason> = emptyList(),
    var presentState: List<DropDownReason> = emptyList(),
    var permanentState: List<DropDownReason> = emptyList(),
    var presentCities: List<DropDownReason> = emptyList(),
    var permanentCities: List<DropDownReason> = emptyList(),
    var relationShip: List<DropDownReason> = emptyList(),
    var isdList: List<DropDownReason> = emptyList()
)
