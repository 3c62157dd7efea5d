/*
 * Shows the payslip list and wires user actions to PayslipVm. onPreBind attaches the adapter, a
 * PaginationListener driven by the list's LinearLayoutManager, dialog observation and button
 * handlers. It then observes view-model LiveData to open files, drive the swipe-refresh indicator
 * and show a form message. Tapping an entry either opens its ready download path through
 * slipFileUrl or asks the view model to fetch the slip.
 */
package com.ellavia.more.payslip

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.pagination.PaginationListener
import com.ellavia.more.databinding.FragmentPayslipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayslipFragment : Hilt_PayslipFragment<FragmentPayslipBinding, PayslipVm>() {

    override val viewModel: PayslipVm by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_payslip

    /**
     * Only PayslipListItem clicks act. A non-empty downloadFilePath goes into slipFileUrl, whose
     * observer calls openFile; an empty path falls back to showPaySlip.
     */
    private val listener = object : OnItemClickListener<PayslipItem> {
        override fun onItemClick(item: PayslipItem) {
            (item as? PayslipItem.PayslipListItem)?.payslip?.apply {
                if(this.downloadFilePath.isNotEmpty()){
                    viewModel.slipFileUrl.value = downloadFilePath
                }
                else{
                    viewModel.showPaySlip(this)
                }
            }
        }
    }

    override fun onPreBind() {
        binding.setViewModel(viewModel)
        binding.payslipList.setAdapter(PayslipAdapter(listener))
        binding.payslipList.configure(R.layout.shimmer_inbox_list_item)
        (binding.payslipList.getRecyclerView().layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            binding.payslipList.getRecyclerView().addOnScrollListener(PaginationListener(viewModel, layoutManager))
        }
        observeDialogs(viewModel)
        binding.swipeLayout.setOnRefreshListener(CallbackRouter(this, 0))
        // Both buttons load financial years; the flag separates the submit button (true) from the
        // form 12 button (false).
        binding.form12Button.setSafeOnClickListener {
            viewModel.loadFinancialYears(false)
        }
        binding.submitButton.setSafeOnClickListener {
            viewModel.loadFinancialYears(true)
        }
        viewModel.apply {
            slipFileUrl.observe(viewLifecycleOwner) {
                openFile(it)
            }
            // Set from supportedFeatureUseCase.isSupportedForm12and12b each time the view is
            // prepared.
            isPasswordEnabled.value =
                viewModel.supportedFeatureUseCase.isSupportedForm12and12b
            // The spinner is turned off when loading becomes false and turned on when
            // nextPageLoading becomes true. Neither observer undoes the other's change.
            loading.observe(viewLifecycleOwner) { loader ->
                if (!loader)
                    binding.swipeLayout.isRefreshing = false
            }
            nextPageLoading.observe(viewLifecycleOwner) { loader ->
                if (loader)
                    binding.swipeLayout.isRefreshing = true
            }
            formMessage.observe(viewLifecycleOwner) { message ->
                binding.formMessage.isVisible = message.isNotEmpty()
                binding.formMessage.text = message
            }
        }
        binding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
    }
}
