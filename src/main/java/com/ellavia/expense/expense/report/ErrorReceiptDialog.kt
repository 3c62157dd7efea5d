/*
 * Shows a full-screen dialog listing the validation errors of the receipt item given in the
 * navigation arguments. When the view is inflated, it copies those errors into the view model's
 * LiveData and then fills the error list from that value.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.FragmentErrorReceiptDialogBinding
import com.ellavia.expense.expense.adapter.ReceiptErrorAdapter
import com.ellavia.expense.expense.databinding.setErrors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorReceiptDialog : Hilt_ErrorReceiptDialog<FragmentErrorReceiptDialogBinding, ErrorReceiptDialogVm>(){

    override val layoutRes: Int
        get() = R.layout.fragment_error_receipt_dialog

    private val viewModel: ErrorReceiptDialogVm by viewModels()
    private val args by navArgs<ErrorReceiptDialogArgs>()

    override fun createViewModel() = viewModel


    private val fullScreen = true

    override val useFullScreenLayout: Boolean
        get() = fullScreen

    override fun onViewInflated() {
        binding.releaseViews()
        observeDialogs(viewModel)
        viewModel.errors.value = args.receiptItem.errors

        binding.errorReceiptList.adapter = ReceiptErrorAdapter()
        // The value is read once here, so later changes to errors are not passed to the list by
        // this call.
        setErrors(binding.errorReceiptList, viewModel.errors.value)

    }

}
