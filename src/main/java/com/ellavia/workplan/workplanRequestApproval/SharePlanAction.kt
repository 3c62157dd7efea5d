/*
 * Three constants labelling share-plan operations, with no behaviour attached.
 */
package com.ellavia.workplan.workplanRequestApproval

enum class SharePlanAction {
    SharePlanDetails,
    SharePlanApprove,
    EmployeeDetailsApi
}
