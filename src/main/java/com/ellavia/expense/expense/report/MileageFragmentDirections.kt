package com.ellavia.expense.expense.report

import com.ellavia.expense.expense.model.LocationDetail

/** The mileage form's action to the map, built over its action class. */
object MileageFragmentDirections {
    fun actionMileageFragmentToMapFragment(locationDetail: LocationDetail?, unused: Nothing?) =
        `MileageFragmentDirections$ActionMileageFragmentToMapFragment`(locationDetail, null)
}
