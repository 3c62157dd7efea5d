/*
 * Builds the trip detail's action to the expense graph, with null as the constructor's trailing
 * marker argument.
 */
package com.ellavia.locationtracker.ui.detail

import com.ellavia.expense.expense.model.CreateExpenseFrom

/** The trip detail's action, built over its action class. */
object LocationDetailFragmentDirections {
    /**
     * Every parameter has a default, so Kotlin callers pass only what differs; Java callers must
     * pass all three.
     */
    fun actionLocationDetailFragmentToExpenseNavGraph(
        requestTypeId: Int = 0, createExpenseFrom: CreateExpenseFrom = CreateExpenseFrom.VIA_HOME, tripId: String = ""
    ) = `LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph`(
        requestTypeId, createExpenseFrom, tripId, null
    )
}
