package com.ellavia.more

import androidx.navigation.NavDirections

/**
 * The More screen's actions to the profile and performance graphs; each builds its
 * MoreFragmentDirections$Action* class through the public constructor that takes the marker.
 */
class MoreFragmentDirections private constructor() {
    companion object {
        fun actionMoreFragmentToProfileNavGraph(employeeId: Int, isPost: Boolean): NavDirections =
            `MoreFragmentDirections$ActionMoreFragmentToProfileNavGraph`(employeeId, isPost, null)

        fun actionMoreFragmentToPerformanceNavGraph(empId: Int): NavDirections =
            `MoreFragmentDirections$ActionMoreFragmentToPerformanceNavGraph`(empId, null)
    }
}
