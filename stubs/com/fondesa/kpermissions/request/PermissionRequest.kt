// Stand-in for the KPermissions library (not served): a request for runtime permissions. Nothing is
// asked of the user; each permission is reported as it stands.
package com.fondesa.kpermissions.request

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fondesa.kpermissions.PermissionStatus

class PermissionRequest(private val context: Context, private val permissions: List<String>) {

    fun checkStatus(): List<PermissionStatus> = permissions.map {
        if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted(it)
        } else {
            PermissionStatus.Denied(it)
        }
    }

    class Builder(private val context: Context, private val permissions: List<String>) {
        fun build() = PermissionRequest(context, permissions)
    }
}
