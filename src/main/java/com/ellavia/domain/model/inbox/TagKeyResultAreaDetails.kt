/*
 * Pairs a key result area's numeric id with its tag and name.
 */
package com.ellavia.domain.model.inbox

data class TagKeyResultAreaDetails(
    val keyResultAreaId: Int,
    val keyResultAreaTag: String,
    val keyResultAreaName: String
)
