/*
 * Describes a selectable language entry whose nullable selection flag defaults to false.
 */
package com.ellavia.domain.model.inbox

data class Language(
    val title: String,
    val code: String,
    val selected: Boolean? = false
)
