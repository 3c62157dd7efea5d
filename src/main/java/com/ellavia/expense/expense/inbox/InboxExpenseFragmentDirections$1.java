/*
 * Empty class that the public direction constructors in this package take as an ignored extra
 * parameter.
 */
package com.ellavia.expense.expense.inbox;

class InboxExpenseFragmentDirections$1 {
}
