/*
 * Names three expense API operations: details, approval and ignoring.
 */
package com.ellavia.inbox.details.expanse

enum class ExpenseApiCode {
    ExpenseDetails,
    ExpenseApprove,
    ExpenseIgnore
}
