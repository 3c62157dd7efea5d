/*
 * After a one-second delay, requests the location and then stops the info icon animation.
 */
package com.ellavia.attendance

import kotlinx.coroutines.delay

internal suspend fun MarkAttendanceFragment.requestLocation() {
    delay(1000)
    vm.requestLocation {
        val binding = binding!!
        binding.infoIcon.clearAnimation()
    }
}
