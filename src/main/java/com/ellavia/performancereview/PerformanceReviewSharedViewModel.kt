/*
 * A view model that exposes one shared SingleLiveData holding values of any type.
 */
package com.ellavia.performancereview

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class PerformanceReviewSharedViewModel : BaseVm() {
    val sharedLiveData = SingleLiveData<Any>()

}
