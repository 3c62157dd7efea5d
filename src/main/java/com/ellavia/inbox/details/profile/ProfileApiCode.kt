/*
 * Names the detail requests the fragment starts through performAction.
 */
package com.ellavia.inbox.details.profile

enum class ProfileApiCode {
    ProfileTypeDetails,
    ProfileApproved,
    ProfileIgnore,
    EmployeeDetailsApi,
    ProfileRemark
}
