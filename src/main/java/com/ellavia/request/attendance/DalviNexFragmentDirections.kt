package com.ellavia.request.attendance

import androidx.navigation.NavDirections

/**
 * The regularization screen's actions; each builds its DalviNexFragmentDirections$Action* class through
 * the public constructor that takes the marker.
 */
class DalviNexFragmentDirections private constructor() {
    companion object {
        fun actionToPendingRequestDialog(employeeId: Int): NavDirections =
            `DalviNexFragmentDirections$ActionToPendingRequestDialog`(employeeId, DalviNexFragmentDirectionsToken())
    }
}
