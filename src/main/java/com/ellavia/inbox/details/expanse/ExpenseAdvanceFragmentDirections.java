package com.ellavia.inbox.details.expanse;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The expense advance screen's action; it builds ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog
 * through the public constructor that takes the marker ExpenseAdvanceFragmentDirections$1.
 */
public class ExpenseAdvanceFragmentDirections {
    private ExpenseAdvanceFragmentDirections() {
    }

    public static ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog actionExpenseActivityLogsDialog(
            TaskItem taskItem, ExpenseAdvanceFragmentDirections$1 marker) {
        return new ExpenseAdvanceFragmentDirections$ActionExpenseActivityLogsDialog(taskItem, marker);
    }
}
