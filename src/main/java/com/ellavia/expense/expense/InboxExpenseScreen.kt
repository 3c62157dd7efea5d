/*
 * Lists the two screens of the inbox expense flow, MAIN and DETAIL.
 */
package com.ellavia.expense.expense

enum class InboxExpenseScreen{
    MAIN,
    DETAIL
}
