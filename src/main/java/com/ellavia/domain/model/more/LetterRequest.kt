/*
 * Wraps a single Pagination value for a letter request.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.Pagination

data class LetterRequest(
    val pagination: Pagination
)
