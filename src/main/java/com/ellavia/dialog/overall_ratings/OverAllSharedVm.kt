package com.ellavia.dialog.overall_ratings

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * Scoped to the activity: a dialog posts the performance cycle that was picked, and the scorecard
 * reloads for it once.
 */
class OverAllSharedVm : BaseVm() {
    val sharedEvents = MutableLiveData<SharedEvent<PerformanceFilter>>()

    class SharedEvent<T>(private val content: T) {
        private var handled = false

        fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
    }
}
