/*
 * Holds a function value that turns an integer into its decimal text.
 */
package com.ellavia.expense.expense.report

val receiptAmountDetailsToString: (Int) -> String = {
    it.toString()
}
