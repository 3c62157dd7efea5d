/*
 * Pairs an employee's info with an optional social-profile message, which may be null.
 */
package com.ellavia.domain.model.inbox

data class SocialProfiles(
    val employeeInfo: EmployeeInfo,
    val SocialProfilesMessageViewDetailsModel: SocialProfilesMessage?
)
