/*
 * Groups login inputs: user name, password, domain and user type.
 */
package com.ellavia.domain.model

data class Credentials(
    val userName: String,
    val password: String,
    val domain: String,
    val userType: UserType,
)
