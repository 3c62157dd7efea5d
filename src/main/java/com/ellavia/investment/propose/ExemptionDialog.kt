/*
 * A dialog that lets the user pick one exemption item from a list and enter two amounts, then
 * hands the chosen item to a view model shared with the activity. onViewInflated starts
 * observeData, which, while the view is at least STARTED, feeds the shared model's exemptions into
 * this dialog's own model and mirrors items, selection, title and the declaration flag into the
 * views. Item clicks reset the amounts and indices, and amount changes re-run two validators that
 * set input errors and the submit state against limits read from title and subtitle. The disabled
 * argument makes the dialog read-only and turns submit into close.
 */
package com.ellavia.investment.propose

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.investment.databinding.DialogExemptionBinding
import com.ellavia.investment.propose.adapters.ExemptionInvestmentAdapter
import com.ellavia.investment.propose.model.ExemptionItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExemptionDialog :
    Hilt_ExemptionDialog<DialogExemptionBinding, ExemptionVm>() {
    val viewModel: ExemptionVm by viewModels()

    public override fun createViewModel() = viewModel

    /**
     * Scoped to the activity, so it outlives this dialog; the chosen exemption is delivered here
     * on submit.
     */
    private val investmentViewModelLazy: InvestmentDialogVm by activityViewModels()

    private val argsLazy: ExemptionDialogArgs by navArgs()

    private val args: ExemptionDialogArgs
        get() = argsLazy

    /**
     * Set by item clicks, by the selection flow, and by preselecting the first item when the
     * agreement view is visible; read only when submit is pressed.
     */
    private var selectedItem: ExemptionItem? = null

    internal var selectedExemption
        get() = selectedItem
        set(value) {
            selectedItem = value
        }

    private lateinit var adapter: ExemptionInvestmentAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes: Int get() = com.ellavia.android.R.layout.dialog_exemption

    @SuppressLint("SetTextI18n")
    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Child collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so each flow is collected again on restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    investmentViewModelLazy.exemptionsFlow.collect {
                        viewModel.loadExemptionItems(it)
                    }
                }
                launch {
                    viewModel.items
                        .collect {
                            (binding.exemptionList.adapter as? ExemptionInvestmentAdapter)?.submitList(it)
                            // Reads items.value rather than the emitted list; an empty list leaves
                            // the selection null.
                            if (binding.agreementTitle.isVisible) {
                                selectedItem = viewModel.items.value.firstOrNull()
                            }
                        }
                }
                launch {
                    viewModel.selectedItem
                        .collect {
                            // In disabled mode submit is a close button, so it is re-enabled on
                            // every selection emission, including null ones.
                            if (args.disabled) {
                                binding.submit.setEnable(true)
                            }
                            it?.let { exemptionItem ->
                                selectedItem = exemptionItem
                                updateSubmitButton()
                            }
                        }
                }
                launch {
                    investmentViewModelLazy.titleFlow.collect {
                        binding.titleText.text = it
                    }
                }
                launch {
                    // Values are collected but not used here.
                    investmentViewModelLazy.investmentCategoryIdFlow.collect { }
                }
                launch {
                    investmentViewModelLazy.hereByDeclareFlow.collect {
                        BaseAdapter.setVisibleGone(binding.agreementTitle, it)
                        adapter.hereByDeclare = it
                        // Submit is enabled only when the flag is true and the agreementCheck
                        // argument is set; otherwise its state is left unchanged.
                        if (it && args.agreementCheck) {
                            binding.submit.setEnable(true)
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        observeData()
        adapter = ExemptionInvestmentAdapter(listener, disabled = args.disabled)
        binding.exemptionList.setAdapter(adapter)

        // Each change of total re-runs the first validator and each change of amount the second;
        // their Boolean results are ignored here.
        viewModel.total.observe(viewLifecycleOwner) {
            validateFirstAmount()
        }
        viewModel.amount.observe(viewLifecycleOwner) {
            validateSecondAmount()
        }

        binding.submit.setSafeOnClickListener {
            // In disabled mode nothing is sent to the shared model, and the dialog is dismissed
            // even when no item is selected.
            if (!args.disabled) selectedItem?.let { exemptionItem ->
                investmentViewModelLazy.onExemptionSelected(exemptionItem)
            }
            dismiss()
        }

        binding.agreementTitle.setOnCheckedChangeListener { _, isChecked ->
            binding.submit.setEnable(isChecked && binding.cl80D.isVisible)
        }
        // Applied after the listener is attached, so a state change from this line also updates
        // submit through the listener.
        binding.agreementTitle.isChecked = args.agreementCheck

        binding.apply {
            // Runs last in setup, so in disabled mode submit ends up enabled whatever the earlier
            // steps set.
            if (args.disabled) {
                submit.setText(R.string.close)
                agreementTitle.isEnabled = false
                submit.setEnable(true)
            }
        }
    }

    private val listener = object : OnItemClickListener<ExemptionItem> {
        override fun onItemClick(item: ExemptionItem) {
            selectedItem = item
            // Clearing amount and total triggers both observers; with empty input each validator
            // sets an error and sets submit to the opposite of cl80D's visibility, which the
            // setEnable(true) below then overrides.
            viewModel.amount.value = ""
            viewModel.total.value = ""
            viewModel.lastIndex.value = DEFAULT_INDEX
            viewModel.selectedIndex.value = DEFAULT_INDEX
            viewModel.onItemSelected(item)
            binding.apply {
                submit.setEnable(true)
                updateSubmitButton()
            }
        }
    }

    // Both amount inputs follow the dialog's disabled argument.
    private fun updateSubmitButton() {
        binding.selfInput.setupDisabled(args.disabled)
        binding.parentInput.setupDisabled(args.disabled)
    }

    /**
     * Checks total against title. Example: title "5000", total "6000" gives 6000 > 5000, so
     * parentInput shows the error with "5000" and false is returned. An empty total always fails,
     * and a null title makes the limit 0.
     */
    internal fun validateFirstAmount(): Boolean {
        val inputAmount = viewModel.total.value.orEmpty()
        val enteredAmount = if (inputAmount.isNotEmpty()) inputAmount.toSafeInt() else 0

        val maxAmount = viewModel.title.value?.toSafeInt() ?: 0

        return if (inputAmount.isEmpty() || enteredAmount > maxAmount) {
            binding.parentInput.setError(
                String.format(getString(R.string.max_amount_error), viewModel.title.value.toString())
            )
            // Invalid input leaves submit enabled only while cl80D is hidden; valid input enables
            // it only while cl80D is shown.
            binding.submit.setEnable(!binding.cl80D.isVisible)
            false
        } else {
            binding.submit.setEnable(binding.cl80D.isVisible)
            true
        }
    }

    /**
     * Same check as validateFirstAmount, but it compares amount against subtitle and reports the
     * error on selfInput.
     */
    internal fun validateSecondAmount(): Boolean {
        val inputAmount = viewModel.amount.value.orEmpty()
        val enteredAmount = if (inputAmount.isNotEmpty()) inputAmount.toSafeInt() else 0

        val maxAmount = viewModel.subtitle.value?.toSafeInt() ?: 0

        return if (inputAmount.isEmpty() || enteredAmount > maxAmount) {
            binding.selfInput.setError(
                String.format(getString(R.string.max_amount_error), viewModel.subtitle.value.toString())
            )
            binding.submit.setEnable(!binding.cl80D.isVisible)
            false
        } else {
            binding.submit.setEnable(binding.cl80D.isVisible)
            true
        }
    }
}
