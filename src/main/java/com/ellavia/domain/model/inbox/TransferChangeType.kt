/*
 * Pairs an optional change code with old and new type text, and every field defaults to null.
 */
package com.ellavia.domain.model.inbox

data class TransferChangeType(
    val changeType: Int? = null,
    val oldType: String? = null,
    val newType: String? = null
)
