/*
 * Hosts a VelvaTixAdapter list backed by InitiativesVm, started from the navigation argument when
 * the dialog's view is inflated. Each new kpi value replaces the adapter's label. A row's action
 * tap opens a bottom sheet, and the chosen index is passed back to the view model with that row's
 * position.
 */
package com.ellavia.dialog.initiative_details

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.VelvaTixDialogBinding
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import velvatix.VelvaTixObserver

@AndroidEntryPoint
class VelvaTixDialog : Hilt_VelvaTixDialog<VelvaTixDialogBinding,InitiativesVm>() {
    companion object {
        const val ZERO = 0
    }
    private val viewModel by viewModels<InitiativesVm>()
    override val layoutRes = R.layout.initiative_details_dialog
    public override fun createViewModel() = viewModel
    val args by navArgs<VelvaTixDialogArgs>()
    val itemClickListener = object : OnItemClickListener<InitiativeDetailActions> {
        override fun onItemClick(item: InitiativeDetailActions) {
            viewModel.showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = com.ellavia.domain.R.string.actions,
                    items = mutableListOf("Comments", "Activity Log").apply {
                        // A third Feedback option is added only when the initiative at this
                        // position has a non-empty feedbackByName. Otherwise the sheet offers two
                        // options.
                        if (viewModel.initiatives.value != null && viewModel.initiatives.value!![item.position] != null) {
                            if (viewModel.initiatives.value!![item.position].feedbackByName != null && viewModel.initiatives.value!![item.position].feedbackByName!!.isNotEmpty()) {
                                add("Feedback")
                            }
                        }
                    },
                    selectionCallback = { which ->
                        when (which) {
                            // The index passes straight through: 0 is Comments, 1 is Activity Log
                            // and 2 is Feedback. Any other index is ignored.
                            ZERO -> viewModel.initiativeActionListener(item.position)(ZERO)
                            1 -> viewModel.initiativeActionListener(item.position)(1)
                            2 -> viewModel.initiativeActionListener(item.position)(2)
                        }

                    }
                )
            )
        }

    }
    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.initiative_details_title)
        binding.setVm(viewModel)
        observeDialogs(viewModel)
        // With an employeeId of 0, initialize is skipped.
        if (args.item.employeeId !=0)
        viewModel.initialize(args.item)
        // The adapter starts with the current kpi, or an empty string if none is set yet.
        adapter = VelvaTixAdapter(viewModel.kpi.value ?: "",itemClickListener)
        binding.recyclerView.adapter = adapter
        viewModel.kpi.observe(viewLifecycleOwner, Observer {
            // The label is drawn in every row but is not part of the diffed items, so every row is
            // rebound.
            adapter.labels = it ?: ""
            adapter.notifyDataSetChanged()
        })
        viewModel.initiativeActions.observe(viewLifecycleOwner, VelvaTixObserver(this, 1))

    }

    /**
     * Assigned in onViewInflated, so reading it earlier throws.
     */
    lateinit var adapter: VelvaTixAdapter
}
