/*
 * Dialog fragment for a check-in history. Once inflated, it sets its title and binds
 * CheckInHistoryVm to the layout. It then asks the view model to load details for the navigation
 * argument's item and attaches the row adapter and dialog observation.
 */
package com.ellavia.dialog.check_in_history

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.FragmentCheckInHistoryDialogBinding
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInHistoryDialog : Hilt_CheckInHistoryDialog<FragmentCheckInHistoryDialogBinding, BaseVm>() {

    private val viewModelLazy by viewModels<CheckInHistoryVm>()
    private val argsLazy by navArgs<CheckInHistoryDialogArgs>()

    override val layoutRes = R.layout.fragment_check_in_history_dialog

    /**
     * Returns the same lazy instance that is bound and loaded below, so base class and layout
     * share one view model.
     */
    override fun createViewModel(): BaseVm = viewModelLazy

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.check_in_history)
        binding!!.setViewModel(viewModelLazy)
        viewModelLazy.checkInHistoryDetails(argsLazy.item)
        binding!!.recyclerView.adapter = CheckInHistoryItemAdapter()
        observeDialogs(viewModelLazy)
    }
}
