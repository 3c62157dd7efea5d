/*
 * An empty view model that supplies the dialog's BaseVm type.
 */
package com.ellavia.dialog.failed_request

import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject

class FailedRequestsVm @Inject constructor() : BaseVm()
