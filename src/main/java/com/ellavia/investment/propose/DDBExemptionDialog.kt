/*
 * Lets the user pick one exemption from a single-choice list and several items from a multi-choice
 * list, then hands both to an activity-scoped investment view model and closes. Its own view model
 * is seeded from that shared view model's stepExemption, and the picker dialogs are shown through
 * configs this dialog observes. A disable mode greys out both pickers and makes the button only
 * close.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.domain.R
import com.ellavia.domain.model.investment.Add80DdbExemptionUiDataItem
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.investment.databinding.Dialog80ddbExcemptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DDBExemptionDialog : Hilt_DDBExemptionDialog<Dialog80ddbExcemptionBinding, ExemptionDDBVm>() {

    val exemptionViewModel by viewModels<ExemptionDDBVm>()
    /**
     * Scoped to the hosting activity, so the submitted exemption reaches a view model that
     * outlives this dialog.
     */
    private val investmentViewModel by activityViewModels<InvestmentDialogVm>()


    /**
     * Set from stepExemption.disableMode during inflation and read on each done click to choose
     * between closing and submitting.
     */
    var isDisabled = false

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_80ddb_excemption

    override fun onViewInflated() {
        observeDialogs(createViewModel())

        binding.doneBtn.setSafeOnClickListener {
            if (isDisabled)
                dismiss()
            else {
                // With no exemption selected, the click does nothing and the dialog stays open.
                createViewModel().selectedExemption.value?.let { modelStep280ddbExemption ->
                    investmentViewModel.onAdd80DdbExemption(
                        Add80DdbExemptionUiDataItem(
                            modelStep280ddbExemption,
                            createViewModel().items.value
                        )
                    )
                    dismiss()
                }

            }
        }

        binding.exemptionLayout.setSafeOnClickListener {
            createViewModel().apply {
                showDialog(
                    DialogConfig.SingleSelectionBottomConfig(
                        items = exemptions.map { it.title ?: "" },
                        selectedIndex = selectedIndex,
                        buttonStringRes = R.string.submit,
                        selectionCallback = exemptionSingleDialog()
                    )
                )
            }
        }
        binding.exemptionMultiLayout.setSafeOnClickListener {
            createViewModel().apply {
                val list = items.value.map { it.title ?: "" }
                showDialog(
                    DialogConfig.MultiChoiceList(
                        titleStringRes = R.string.expense_select,
                        items = list,
                        initialSelection = selectedIds.toIntArray(),
                        selectionCallback = diseaseMultiDialogConfig(list = list),
                    )
                )

            }
        }

        createViewModel().init(investmentViewModel.stepExemption)

        // A null stepExemption compares unequal to true, so disable mode stays off.
        isDisabled = investmentViewModel.stepExemption?.disableMode == true
        binding.exemptionLayout.isEnabled = !isDisabled
        binding.exemptionMultiLayout.isEnabled = !isDisabled
        binding.doneBtn.setText(if (isDisabled) R.string.close else R.string.submit)


    }


    /**
     * Always returns the same viewModels-scoped instance, so every listener above reads and
     * changes one shared state.
     */
    public override fun createViewModel(): ExemptionDDBVm {
        return exemptionViewModel
    }
}
