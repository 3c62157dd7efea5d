/*
 * Enumerates three request tabs with string ids; REJECT's id is "Rejected".
 */
package com.ellavia.domain.model.more

enum class RequestTab(val id: String) {
    PENDING("Pending"), APPROVED("Approved"), REJECT("Rejected")
}
