/*
 * Shows a dialog that cannot be cancelled and is bound to LandingPageVm. Tapping the container
 * closes it. Two view-model streams go to LandingPageObserver, each tagged with a number, 0 or 1,
 * that tells which stream sent the value. The view model's dialog events are observed as well.
 */
package com.ellavia.attendance

import androidx.fragment.app.viewModels
import attendance.callbacks.LandingPageObserver
import com.ellavia.android.R
import com.ellavia.attendance.databinding.ViewPopupMarkAttendanceBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarkAttendanceLandingPageDialog :
    Hilt_MarkAttendanceLandingPageDialog<ViewPopupMarkAttendanceBinding, LandingPageVm>() {
    override val layoutRes: Int
        get() = R.layout.view_popup_mark_attendance

    override val useFullScreenLayout: Boolean = false

    private val vm: LandingPageVm by viewModels()

    /**
     * Returns the instance held by viewModels(), so every call in onViewInflated refers to one
     * view model.
     */
    public override fun createViewModel(): LandingPageVm = vm

    override fun onViewInflated() {
        // Back presses and outside touches do not close it; dismiss() is called from the container
        // tap.
        isCancelable = false
        binding.setVm(createViewModel())
        
        // Tapping the button area closes the dialog
        binding.container.setSafeOnClickListener { dismiss() }

        // The second argument tags the stream: INITIAL_STATE (0) here, 1 for the mark-attendance
        // event below.
        createViewModel().pendingTaskMessage.observe(viewLifecycleOwner, LandingPageObserver(this, INITIAL_STATE))
        createViewModel().markAttendanceEvent.observe(viewLifecycleOwner, LandingPageObserver(this, 1))

        observeDialogs(createViewModel())
    }
    
    companion object {
        const val INITIAL_STATE = 0
    }
}
