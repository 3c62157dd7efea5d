package com.ellavia.expense.expense.model

import com.ellavia.expense.expense.InboxExpenseScreen

/**
 * A remark typed in the inbox expense sheets, for the screen it came from, with the action it goes
 * with (null when the remark alone is asked for).
 */
data class InboxMoreRemarkAction(
    val screen: InboxExpenseScreen,
    val remark: String,
    val actionId: Int? = null
)
