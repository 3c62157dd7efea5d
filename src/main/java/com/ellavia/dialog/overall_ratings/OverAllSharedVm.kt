package com.ellavia.dialog.overall_ratings

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

/**
 * Scoped to the activity: the overall-ratings dialog posts the review (its employeeReviewId) of the
 * period picked, and the screen that opened it reloads that review once.
 */
class OverAllSharedVm : BaseVm() {
    val sharedEvents = MutableLiveData<SharedEvent<Int>>()

    class SharedEvent<T>(private val content: T) {
        private var handled = false

        fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
    }
}
