/*
 * Plain value holding an icon, a title and a count kept as text.
 */
package com.ellavia.domain.model.widgets

data class CommonWidget(
    val icon: String,
    val title: String,
    val count: String
)
