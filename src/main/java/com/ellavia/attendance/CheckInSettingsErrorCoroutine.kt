package com.ellavia.attendance

import kotlinx.coroutines.CoroutineScope

/** After a failed location request the screen closes, as after an upload. */
@Suppress("FunctionName")
internal fun CheckInSettingsErrorCoroutine(vm: MarkAttendanceVm): suspend CoroutineScope.() -> Unit =
    { vm.dismissAfterUpload() }
