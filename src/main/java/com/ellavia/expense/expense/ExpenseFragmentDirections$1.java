/*
 * Empty class, taken as an unused extra constructor parameter by sibling direction classes.
 */
package com.ellavia.expense.expense;

class ExpenseFragmentDirections$1
{
}
