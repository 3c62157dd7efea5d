/*
 * Shows an activity history list in a dialog. On inflation it binds HistoryVm, hands the
 * navigation arguments to the view model's init to start loading, and sets up the list's adapter
 * and shimmer layout. While loaderState reports true the list is veiled; when it reports false the
 * list is unveiled.
 */
package com.ellavia.talvovan

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.FragmentHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryDialog : Hilt_HistoryDialog<FragmentHistoryBinding, HistoryVm>() {

    private val viewModel by viewModels<HistoryVm>()
    private val args by navArgs<HistoryDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.fragment_history

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        viewModel.init(args)
        binding.historyList.apply {
            setAdapter(HistoryAdapter())
            configure(
                R.layout.shimmer_inbox_list_item
            )
        }
        // Observing with viewLifecycleOwner ties these updates to the dialog's view, not to the
        // fragment.
        viewModel.loaderState.observe(viewLifecycleOwner, ::handlePageLoader)
        observeDialogs(viewModel)
    }


    /** The history list shows its shimmer while the log loads. */
    private fun handlePageLoader(loading: Boolean) {
        if (loading) binding.historyList.veil() else binding.historyList.unVeil()
    }

    companion object {
        /**
         * A positionIds value of 0 means no position was given, so HistoryVm falls back to the
         * task's own requestId.
         */
        const val defaultRequestId = 0
    }
}
