/*
 * Holds one-shot refresh and dismiss events shared between trip screens.
 */
package com.ellavia.locationtracker.ui

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class TripsSharedViewModel : BaseVm() {
    val refreshEvent = SingleLiveData<Unit>()
    val dismissEvent = SingleLiveData<Unit>()
}
