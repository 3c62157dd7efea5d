/*
 * Pairs the old and new versions of one item's key, value and document link; only the old value
 * and old link can be changed after creation.
 */
package com.ellavia.domain.model.profile

data class InfoItemApproval(
    val oldKeyRes: Int? = null,
    val newKeyRes: Int? = null,
    val oldKey: String = "",
    val newKey: String = "",
    var oldValue: String? = "",
    val newValue: String? = "",
    var oldDocLink: String? = "",
    val newDocLink: String? = "",
)
