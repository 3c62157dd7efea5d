// Stand-in for the KPermissions library's coroutines extension (not served): sends a request and
// returns the state of each permission.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> = checkStatus()
