/*
 * Shows one expense request's activity log in a dialog. When the view is inflated, it puts the
 * view model into the layout and installs the log adapter and a shimmer layout on the list. It
 * then observes the loader state and asks the view model to load logs for the task item from the
 * navigation arguments.
 */
package com.ellavia.inbox.details.expanse

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.ExpenseDialogActivityLogsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpenseActivityLogsDialog : Hilt_ExpenseActivityLogsDialog<ExpenseDialogActivityLogsBinding, BaseVm>() {
    companion object{
        const val UNSET_VALUE = 0
    }

    override val layoutRes: Int
        get() = R.layout.expense_dialog_activity_logs

    /**
     * createViewModel returns this same lazily created instance, so the base class and the layout
     * binding share one view model.
     */
    private val vm: ExpenseActivityLogsVm by viewModels()
    override fun createViewModel(): BaseVm = vm

    private val args: ExpenseActivityLogsDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.vm = vm
        title = getString(com.ellavia.domain.R.string.expanse_activity_log)
        observeDialogs(this, vm)
        binding.details.setAdapter(ExpenseActivityLogAdapter())
        binding.details.configure(R.layout.shimmer_request_detail)
        vm.loaderState.observe(viewLifecycleOwner, ::showLoader)
        // The task item comes from the navigation arguments, so this dialog must be opened with
        // one.
        val reqItem = args.taskItem
        vm.initialize(reqItem)
    }

    // the loader's state on the list, as the other inbox lists veil theirs
    private fun showLoader(loading: Boolean) {
        if (loading) binding.details.veil() else binding.details.unVeil()
    }
}
