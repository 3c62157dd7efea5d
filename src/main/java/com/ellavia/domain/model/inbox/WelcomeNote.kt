/*
 * Combines an employee, optional welcome message details, and non-null lists of shortcuts and
 * buddy tasks.
 */
package com.ellavia.domain.model.inbox

data class WelcomeNote(
    val employeeInfo: EmployeeInfo,
    val welcomeMessageViewDetailsModel: WelcomeNoteMessage?,
    val shortcutDetails: List<ShortcutDetails>,
    val buddyTaskDetails: List<BuddyTaskDetail>,
)
