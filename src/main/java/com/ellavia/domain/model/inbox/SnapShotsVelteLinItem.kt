/*
 * One changed field's old and new values with a date; every property defaults to empty.
 */
package com.ellavia.domain.model.inbox

data class SnapShotsVelteLinItem(
    var displayName: String = "",
    var oldValueName: String = "",
    var newValueName: String = "",
    var createdDate: String = ""
)
