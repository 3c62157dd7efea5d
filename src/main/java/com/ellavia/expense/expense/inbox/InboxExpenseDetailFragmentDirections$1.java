/*
 * Empty marker class whose only use is as an extra constructor parameter type.
 */
package com.ellavia.expense.expense.inbox;

class InboxExpenseDetailFragmentDirections$1 {
}
