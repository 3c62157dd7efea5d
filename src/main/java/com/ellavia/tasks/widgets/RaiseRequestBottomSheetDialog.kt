/*
 * Shows a bottom sheet with three request shortcuts (on-duty, attendance regularisation and
 * leave), each of which navigates through its generated direction when tapped. The base class
 * receives the RaiseRequestVm instance from createViewModel, and the click handlers are wired once
 * the layout is inflated.
 */
package com.ellavia.tasks.widgets

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.tasks.databinding.BottomSheetDialogRaiseRequestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RaiseRequestBottomSheetDialog : Hilt_RaiseRequestBottomSheetDialog<BottomSheetDialogRaiseRequestBinding, RaiseRequestVm>() {

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_dialog_raise_request

    /**
     * The viewModels delegate scopes the view model to this dialog and creates it lazily on first
     * access.
     */
    private val viewModel by viewModels<RaiseRequestVm>()

    /**
     * Returns the same lazy instance, so the base class and this dialog share one view model.
     */
    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.tvOnDuty.setSafeOnClickListener {
            navController.safeNavigate(RaiseRequestBottomSheetDialogDirections.actionWidgetToOnDuty())
        }

        binding.tvAR.setSafeOnClickListener {
            navController.safeNavigate(RaiseRequestBottomSheetDialogDirections.actionWidgetToAttendanceRegularisation())
        }

        binding.tvApplyLeave.setSafeOnClickListener {
            navController.safeNavigate(RaiseRequestBottomSheetDialogDirections.actionWidgetToLeave())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, which happens after onCreate,
        // so this custom theme applies to the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
