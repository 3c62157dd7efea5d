/*
 * Holds a coded value with a display name that can be reassigned after creation.
 */
package com.ellavia.domain.model.profile

data class OtherDetails(
    val referenceCode: String,
    val value: String,
    var displayName: String,
)
