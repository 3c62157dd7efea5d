/*
 * Dialog that shows an expense report's activity log: it reads the report and employee ids from
 * its navigation arguments, has ActivityLogVm load the history, and lists the entries through a
 * HistoryAdapter.
 */
package com.ellavia.expense.expense.inbox

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.FragmentActivityLogBinding
import com.ellavia.talvovan.HistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityLogDialog : Hilt_ActivityLogDialog<FragmentActivityLogBinding, ActivityLogVm>() {

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_activity_log

    val vm : ActivityLogVm by viewModels()
    override fun createViewModel() = vm
    private val args by navArgs<ActivityLogDialogArgs>()

    override fun onViewInflated() {
        // The binding gets the view model before init starts loading, so the layout is already
        // observing when the LiveData values arrive.
        binding.vm = vm
        vm.init(args)
        title = getString(R.string.activity_log)
        observeDialogs(vm)
        binding.notification.run{
            setAdapter(HistoryAdapter())
            configure(com.ellavia.android.R.layout.shimmer_inbox_list_item)
        }
        observeDialogs(vm)
    }

}
