/*
 * Three recruiter cases whose ordinals follow declaration order: details, approve, change status.
 */
package com.ellavia.inbox.details.assign_recruiter

enum class AssignRecruiter {
    RecruiterDetails,
    RecruiterApprove,
    RecruiterChangeStatus
}
