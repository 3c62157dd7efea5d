// Stand-in for the KPermissions library (not served): the builder of a permission request.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.request.PermissionRequest

fun Fragment.permissionsBuilder(firstPermission: String, vararg otherPermissions: String) =
    PermissionRequest.Builder(requireContext(), listOf(firstPermission, *otherPermissions))
