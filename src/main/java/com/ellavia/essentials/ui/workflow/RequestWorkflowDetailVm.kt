/*
 * View model that exposes one untyped LiveData for workflow detail content.
 */
package com.ellavia.essentials.ui.workflow

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class RequestWorkflowDetailVm : BaseVm() {
    val detailLiveData = MutableLiveData<Any>()
}
