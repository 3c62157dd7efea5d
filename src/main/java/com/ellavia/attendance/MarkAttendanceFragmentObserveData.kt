/*
 * Collects the view model's event flow while the fragment is at least started, and turns each
 * attendance event into a success, error or loading display or a navigation. repeatOnLifecycle
 * cancels collection when the fragment stops and restarts it on the next start, so no events are
 * handled while the fragment is stopped.
 */
package com.ellavia.attendance

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun MarkAttendanceFragment.observeData()  = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The event flow never completes, so it is collected in its own child coroutine.
        launch {
            vm.eventFlow.collect {
                when (it) {
                    is MarkAttendanceEvent.SuccessAttendance -> {
                        // The binding is null when there is no view, and the safe calls then skip
                        // these bar updates while the success message is still shown.
                        binding?.swipeSeekBar?.visibility = View.GONE
                        showSuccess(
                            message = it.message
                        )
                        binding?.swipeSeekBar?.disableSwipe(true)
                    }
                    is MarkAttendanceEvent.ErrorAttendance -> {
                        showError(message = it.message)
                    }

                    is MarkAttendanceEvent.SubmittingAttendance ->
                        showLoading(message = it.message)

                    // This is matched by equality, not by type, so it is a single object event.
                    MarkAttendanceEvent.AddTerminology -> {
                        navigateTo(MarkAttendanceFragmentDirections.actionAddTerminology())
                    }
                    else -> Unit
                }
            }
        }
    }
}
