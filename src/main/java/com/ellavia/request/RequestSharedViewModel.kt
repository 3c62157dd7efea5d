package com.ellavia.request

import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.request.attendance.ArUiData

/**
 * Shared by the regularization screen and its time-entry sheet (both activity-scoped): the day
 * the sheet opens with, set before the sheet is navigated to.
 */
class RequestSharedViewModel : BaseVm() {
    var arUiData: ArUiData? = null
}
