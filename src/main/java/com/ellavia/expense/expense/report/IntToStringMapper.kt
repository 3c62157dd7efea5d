/*
 * Turns a number into its whole-part text: 12.7 gives "12".
 */
package com.ellavia.expense.expense.report

object IntToStringMapper : Function1<Number, String> {
    override fun invoke(p1: Number) = p1.toInt().toString()
}
