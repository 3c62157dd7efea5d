// Stand-in for the KPermissions library (not served): the state of one runtime permission.
package com.fondesa.kpermissions

sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)
    class Denied(permission: String) : PermissionStatus(permission)
}

fun List<PermissionStatus>.allGranted(): Boolean = all { it is PermissionStatus.Granted }

// the stand-in knows no rationale state: each denial counts as permanent
fun List<PermissionStatus>.allPermanentlyDenied(): Boolean = all { it is PermissionStatus.Denied }
