/*
 * Bottom sheet that shows check-in status for the DayConfig passed as a navigation argument. It
 * binds a Hilt-provided view model and closes when the status icon is tapped.
 */
package com.ellavia.more.attendance

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.BottomDialogCheckInStatusBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInStatusBottomSheetDialog :
    Hilt_CheckInStatusBottomSheetDialog<BottomDialogCheckInStatusBinding, CheckInStatusVm>() {

    private val viewModel: CheckInStatusVm by viewModels()

    private val args by navArgs<CheckInStatusBottomSheetDialogArgs>()

    @LayoutRes
    override val layoutRes: Int = R.layout.bottom_dialog_check_in_status

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        // With isCancelable false, back presses and outside taps do not dismiss the sheet, so
        // closing depends on the status icon listener below.
        isCancelable = false
        binding.setVm(viewModel)
        // setup runs after the binding receives the view model and fills its LiveData from the
        // navigation argument.
        viewModel.setup(args.dayConfig)
        binding.statusIcon.setSafeOnClickListener {
            dismiss()
        }
    }
}
