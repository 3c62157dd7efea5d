/*
 * Empty class; the action class's public constructor takes one as an unused marker argument.
 */
package com.ellavia.expense.expense.report;

class ChooseExpenseDialogDirections$1 {
}
