/*
 * Three constants with no properties, so only their identity and declaration order tell them
 * apart.
 */
package com.ellavia.inbox.details.resume_shortlist

enum class AssignResume{
    ResumeDetails,
    ResumeApprove,
    EmployeeDetailsApi,
}
