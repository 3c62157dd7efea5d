/*
 * Pairs a leave action's code with its display name.
 */
package com.ellavia.domain.model.inbox

data class LeaveCodeAction(
    val code: String,
    val name: String
)
