/*
 * Shows a bottom-sheet dialog with one visible button that reports the user's choice through a
 * view model shared with the hosting activity. The enableLocationBtn navigation argument decides
 * which button shows: the secondary one raises submitEvent, the primary one raises cancelEvent.
 * Either tap also dismisses the sheet.
 */
package com.ellavia.attendance

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.attendance.databinding.BottomSheetDialogGeoLocationBinding
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoLocationApprovalSheetDialog :
    Hilt_GeoLocationApprovalSheetDialog<BottomSheetDialogGeoLocationBinding, BaseVm>() {

    override val layoutRes: Int
        get() = R.layout.bottom_sheet_dialog_geo_location
    /**
     * Scoped to the activity, so events set here reach observers of that same instance outside
     * this sheet.
     */
    private val viewModel: GeoLocationApprovalVm by activityViewModels()
    private val navArgs: GeoLocationApprovalSheetDialogArgs by navArgs()

    override fun createViewModel(): BaseVm {
        return viewModel
    }

    override val cancelable: Boolean = false

    override fun onViewInflated() {
        val secondaryButton = binding.secondaryButton
        secondaryButton.setSafeOnClickListener {
            // Signals submit before dismissing; the primary button below does these two steps in
            // the reverse order.
            viewModel.submitEvent.asMutable().value = Unit
            dismiss()
        }
        val primaryButton = binding.primaryButton
        primaryButton.setSafeOnClickListener {
            dismiss()
            viewModel.cancelEvent.asMutable().value = Unit
        }
        // Only one of the two buttons is visible, depending on the navigation argument
        if (navArgs.enableLocationBtn) {
            secondaryButton.show()
            primaryButton.hide()
        } else {
            secondaryButton.hide()
            primaryButton.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why the custom bottom-sheet
        // theme is applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
