/*
 * Pairs an optional email address with whether it is blocked.
 */
package com.ellavia.domain.model.profile

data class EmailVerifier(
    val isEmailBlocked: Boolean,
    val email: String?
)
