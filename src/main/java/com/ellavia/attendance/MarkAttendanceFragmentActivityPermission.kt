/*
 * Applies a trip status only once the activity-recognition permission allows it, and on Android 10
 * (Q) and later it asks for that permission at runtime first.
 */
package com.ellavia.attendance

import android.Manifest
import android.os.Build
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allPermanentlyDenied
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder

internal suspend fun MarkAttendanceFragment.checkActivityPermission(status: MarkAttendanceTripStatus) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionResult = permissionsBuilder(Manifest.permission.ACTIVITY_RECOGNITION).build().sendSuspend()
            if (permissionResult.allGranted()) {
                applyTripStatus(status)
            }
            // If the permission is denied but not permanently, neither branch runs, so the status
            // is not applied and no message is shown.
            if (permissionResult.allPermanentlyDenied()) {
                vm.postMessage(getString(com.ellavia.domain.R.string.permission_denied_warning))
            }
        } else {
                // Before Q the status is applied with no prompt.
                applyTripStatus(status)
        }
}
