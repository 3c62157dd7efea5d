/*
 * Shows a dialog, not full screen, that lists the contests passed in as navigation arguments and
 * lets the user submit a winner. On inflation it binds the view model and seeds its contests and
 * selected contest from the arguments. It also registers HplObserver instances on the contests and
 * the close event, and wires the close and link buttons. Item clicks reach the view model through
 * itemClickListener.
 */
package com.ellavia.hpl

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.hpl.databinding.HplDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import hpl.HplObserver

@AndroidEntryPoint
class HplDialog : Hilt_HplDialog<HplDialogBinding, HplDialogVm>() {

    private val viewModel by viewModels<HplDialogVm>()
    private val args by navArgs<HplDialogArgs>()

    override val layoutRes: Int = R.layout.hpl_dialog
    override val useFullScreenLayout: Boolean = false

    /**
     * Returns the single lazily created viewModel, so the repeated calls below all reach the same
     * instance.
     */
    override fun createViewModel(): HplDialogVm {
        return viewModel
    }

    override fun onViewInflated() {

        binding.setVm(createViewModel())
        observeDialogs(createViewModel())

        // postValue delivers later on the main thread, so observers see the contests only after
        // this method returns.
        createViewModel().contests.asMutable().postValue(args.hplContest.contests)
        // The guard keeps index 0 from failing on an empty list; with no contests, nothing is
        // selected.
        if(args.hplContest.contests.isNotEmpty())
            createViewModel().selectedContest.postValue(args.hplContest.contests[defaultValue])

        createViewModel().contests.observe(viewLifecycleOwner, HplObserver(this, 0))

        binding.btnClose.setSafeOnClickListener {
            dismiss()
        }

        binding.tvKnowMore.setSafeOnClickListener {
            openUrl("https://company.example/thats-my-team")
        }

        binding.betConfirmedBinding.btnFollowNow.setSafeOnClickListener {
            openUrl("https://company.example/thats-my-team")
        }

        createViewModel().closeEvent.observe(viewLifecycleOwner, HplObserver(this, 1))
    }

    companion object{
        private const val defaultValue = 0
    }

    val itemClickListener = object : OnItemClickListener<ContestAction> {
        override fun onItemClick(item: ContestAction) {
            when (item) {
                is ContestAction.OnSubmitWinner -> {
                    createViewModel().submitWinner(item.position, item.teamId)
                }
            }
        }
    }
}
