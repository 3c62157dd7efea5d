/*
 * Shows a bottom sheet that takes a password and, when it is not empty, asks the view model to
 * submit it with the first day of the current month. The layout is bound to the view model, and
 * its dialog, submit, password and failure streams are observed for the view's lifetime. Each
 * stream gets an OpenCTCObserver tagged 0, 1 or 2. The cancel button only sets a flag on the
 * activity-scoped shared model.
 */
package com.ellavia.more.ctc

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.MoreSharedViewModel
import com.ellavia.more.databinding.BottomSheetCtcPasswordDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import ctc.observers.OpenCTCObserver
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class OpenCTCBottomSheetDialog: Hilt_OpenCTCBottomSheetDialog<BottomSheetCtcPasswordDialogBinding, OpenCTCVm>() {
    private val viewModelLazy by viewModels<OpenCTCVm>()
    /**
     * Activity-scoped, so the toast flag set on cancel is visible to other screens sharing this
     * activity.
     */
    private val sharedViewModelLazy by activityViewModels<MoreSharedViewModel>()
    companion object {
        const val defaultValue = 0
    }

    val createViewModel: OpenCTCVm
        get() = viewModelLazy
    val viewModel get() = viewModelLazy
    val sharedViewModel get() = sharedViewModelLazy

    override fun createViewModel() = viewModelLazy

    override val layoutRes: Int = R.layout.bottom_sheet_ctc_password_dialog
    override fun onViewInflated() {
        binding.setCtcVm(createViewModel)
        observeDialogs(createViewModel)
        createViewModel.submitEvent.observe(viewLifecycleOwner, OpenCTCObserver(this, defaultValue))
        binding.positiveMoreCta.setSafeOnClickListener {
            // A null or empty password does nothing, so no request is sent.
            createViewModel.password.value?.let {
                if (it.isNotEmpty()) {
                    val currentDate = LocalDateTime()
                    // First day of the current month as a date string
                    val currentDateTime = currentDate.withDayOfMonth(1).toLocalDate().toString()
                    createViewModel.submit(currentDateTime)
                }
            }
        }
        createViewModel.password.observe(viewLifecycleOwner, OpenCTCObserver(this, 1))
        binding.cancel.setSafeOnClickListener {
            sharedViewModelLazy.toastEvents.asMutable().value = true
        }
        createViewModel.failureEvent.observe(viewLifecycleOwner, OpenCTCObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
