/*
 * Holds one social entry; link may be null, and only text can change.
 */
package com.ellavia.domain.model.profile

data class SocialDetails(
    val link: String?,
    val logo: String = "",
    val id: Int = 0,
    var text: String,
    val isVisible: Boolean = false
)
