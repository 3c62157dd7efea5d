/*
 * Identifies a letter by its template id and letter type id.
 */
package com.ellavia.domain.model.transfer

data class Letter(
    val letterTemplateId: Int,
    val letterTypeId: Int
)
