package com.ellavia.dialog.initiative_details

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.VelvaTixDialogBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.BaseDialog
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VelvaTixDialog : BaseDialog<VelvaTixDialogBinding,InitiativesVm>() {
    companion object {
        const val ZERO = 0
    }
    override val viewModel by viewModels<InitiativesVm>()
    override fun getLayoutRes() = R.layout.initiative_details_dialog
    private val args by navArgs<VelvaTixDialogArgs>()
    private val listener = object : OnItemClickListener<InitiativeDetailActions> {
        override fun onItemClick(item: InitiativeDetailActions) {
            viewModel.showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = com.ellavia.domain.R.string.actions,
                    items = mutableListOf("Comments", "Activity Log").apply {
                        // "Feedback" is appended third, only when the tapped initiative has a
                        // non-empty feedbackByName, so index 2 in the callback below maps to it.
                        if (viewModel.initiatives.value != null && viewModel.initiatives.value!![item.position] != null) {
                            if (viewModel.initiatives.value!![item.position].feedbackByName != null && viewModel.initiatives.value!![item.position].feedbackByName!!.isNotEmpty()) {
                                add("Feedback")
                            }
                        }
                    },
                    selectionCallback = { which ->
                        when (which) {
                            // which is the index into items: 0 Comments, 1 Activity Log, 2
                            // Feedback.
                            ZERO -> viewModel.showAppraisalInitiativeComments(item.position)
                            1 -> viewModel.showAppraisalInitiativeActivityLog(item.position)
                            2 -> viewModel.showInitiativeFeedback(item.position)
                        }

                    }
                )
            )
        }

    }
    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.initiative_details_title)
        binding.vm = viewModel
        observeDialogs(viewModel)
        // initialize runs only when the passed item has a non-zero employeeId.
        if (args.item.employeeId !=0)
        viewModel.initialize(args.item)
        // Starts with the current kpi value, or "" if none yet; the observer below replaces it on
        // each change.
        adapter = VelvaTixAdapter(viewModel.kpi.value ?: "",listener)
        binding.recyclerView.adapter = adapter
        viewModel.kpi.observe(viewLifecycleOwner, Observer {
            adapter.labels = it ?: ""
            // Every row shows labels, so all rows are rebound.
            adapter.notifyDataSetChanged()
        })
        viewModel.initiativeActions.observe(viewLifecycleOwner, Observer {
        })

    }

    /**
     * Assigned in onViewInflated; reading it earlier throws.
     */
    lateinit var adapter: VelvaTixAdapter
}
