/*
 * Wraps one optional remarks string, which is empty unless one is given.
 */
package com.ellavia.domain.model.profile

data class OtherRemarkDetails(
    val remarks: String? = ""
)
