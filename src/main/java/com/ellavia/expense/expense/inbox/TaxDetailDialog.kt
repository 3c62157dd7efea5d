/*
 * Shows a receipt's tax details in a dialog. When the view is inflated, it binds the view model,
 * sets the title, starts watching the view model's dialog requests and installs the tax list
 * adapter. It then copies the navigation arguments into the view model and asks it to load the
 * taxes.
 */
package com.ellavia.expense.expense.inbox

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.BaseDialog
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.DialogTaxDetailBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.adapter.InboxReceiptTaxAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxDetailDialog :
    Hilt_TaxDetailDialog<DialogTaxDetailBinding, TaxDetailDialogVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_tax_detail
    val viewModel: TaxDetailDialogVm by viewModels()
    override fun createViewModel() = viewModel
    private val actionVm: ActionVm by activityViewModels()
    private val navArgs: TaxDetailDialogArgs by navArgs()
    private val bindingEnabled = true

    override fun onViewInflated() {
        binding.vm = viewModel
        title = getString(com.ellavia.domain.R.string.tax_details)
        observeDialogs(this, viewModel)
        binding.bifurcationList.adapter = InboxReceiptTaxAdapter()
        // The navigation argument employeeId is stored as the view model's taxType. Both values
        // are set before getTaxes, because the load reads them.
        viewModel.taxType = navArgs.employeeId
        viewModel.receiptId = navArgs.receiptId
        viewModel.getTaxes()
    }

    /**
     * bindingEnabled is always true, so the close button is always shown.
     */
    override val shouldShowCloseButton get() = bindingEnabled
}
