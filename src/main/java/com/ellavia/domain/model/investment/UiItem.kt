/*
 * Display item whose text comes either as a string or as a resource id.
 */
package com.ellavia.domain.model.investment

data class UiItem(
    val text: String? = null,
    val textRes: Int? = null,
    var checked: Boolean,
    var enabled: Boolean,
    val value: String = "",
    val infoMessage: String = "",
)
