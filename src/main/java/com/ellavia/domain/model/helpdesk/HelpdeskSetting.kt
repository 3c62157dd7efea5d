/*
 * Groups the helpdesk flags; isFeedbackMandatory is an Int rather than a Boolean.
 */
package com.ellavia.domain.model.helpdesk

data class HelpdeskSetting(
    val showSLAStatus: Boolean,
    val isActive: Boolean,
    val isFeedbackMandatory: Int,
    val generalId: Int
)
