/*
 * Groups an employee's info with an optional welcome message, shortcuts and buddy tasks.
 */
package com.ellavia.domain.model.inbox

data class WelcomeTeam(
    val employeeInfo: EmployeeInfo,
    val welcomeMessageViewDetailsModel: WelcomeMessage?,
    val shortcutDetails: List<ShortcutDetails>,
    val buddyTaskDetails: List<BuddyTaskDetail>,
)
