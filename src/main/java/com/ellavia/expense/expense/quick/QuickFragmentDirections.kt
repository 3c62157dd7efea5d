package com.ellavia.expense.expense.quick

import com.ellavia.expense.expense.model.LocationDetail

/** The quick expense's action to the map, built over its action class. */
object QuickFragmentDirections {
    fun actionFragmentQuickExpenseToMapFragment(locationDetail: LocationDetail?) =
        `QuickFragmentDirections$ActionFragmentQuickExpenseToMapFragment`(locationDetail, null)
}
