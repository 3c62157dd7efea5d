/*
 * Empty class that serves only as the ignored second parameter type of the action's public
 * constructor.
 */
package com.ellavia.inbox.details.expanse;

class ExpenseAdvanceFragmentDirections$1 {
}
