package com.ellavia.domain.model.inbox

/**
 * Whether clearance tasks are switched on; only the server's "N" switches them off.
 */
data class ClearanceTaskSetting(
    val status: Boolean
)
