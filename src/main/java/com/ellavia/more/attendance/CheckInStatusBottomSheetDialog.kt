package com.ellavia.more.attendance

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs

import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialog
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.databinding.BottomDialogCheckInStatusBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInStatusBottomSheetDialog :
    BaseBottomSheetDialog<BottomDialogCheckInStatusBinding>() {

    private val viewModel: CheckInStatusVm by viewModels()

    private val args by navArgs<CheckInStatusBottomSheetDialogArgs>()

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.bottom_dialog_check_in_status

    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        // Back press and outside taps don't dismiss the sheet. Only the close button does.
        isCancelable = false
        binding.vm = viewModel
        // The list is filled from the dayConfig navigation argument every time the view is
        // inflated.
        viewModel.setup(args.dayConfig)
        observeViewModel(viewModel)
        binding.btnClose.setSafeOnClickListener {
            dismiss()
        }
    }
}
