/*
 * Emits the view model's dismiss signal after a 100 ms pause.
 */
package com.ellavia.attendance

import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend fun MarkAttendanceVm.dismissAfterUpload() {
    delay(100)
    dismissSignal.asMutable().value = Unit
}
