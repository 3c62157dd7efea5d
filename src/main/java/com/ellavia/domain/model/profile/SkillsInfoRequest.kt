/*
 * Holds skill request options, with defaults so it builds with no arguments.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class SkillsInfoRequest(
    val isView: Boolean = false,
    val pagination: Pagination = Pagination(1, 5000)
)
