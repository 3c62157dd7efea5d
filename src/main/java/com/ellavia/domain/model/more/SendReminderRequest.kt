/*
 * Carries the flow and request ids plus the alert message text.
 */
package com.ellavia.domain.model.more

data class SendReminderRequest(
    val flowId: Int,
    val requestId: Int,
    val alertMessage: String
)
