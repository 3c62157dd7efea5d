/*
 * Pairs open and closed counts as two plain integers.
 */
package com.ellavia.domain.model.widgets

data class JobPosition(
    val closeCount: Int,
    val openCount: Int
)
