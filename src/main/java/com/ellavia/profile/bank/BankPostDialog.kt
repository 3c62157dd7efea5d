/*
 * Shows the bank details editing dialog, using a BankVm taken from the hosting activity's
 * ViewModel store so the same instance is shared with the activity. Row taps from
 * ProfileUpdateAdapter reach itemClickListener, which picks the BankVm call by action type and,
 * for detailed rows, by snapshot request type, passing either salary or reimbursement field keys.
 * onViewInflated wires the binding, dialog observation, the list adapter and the loading state,
 * and the submit button either shows a notice or dismisses the dialog depending on
 * checkForChanges.
 */
package com.ellavia.profile.bank

import androidx.fragment.app.createViewModelLazy
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.databinding.DialogProfileSubmitBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankPostDialog : Hilt_BankPostDialog<DialogProfileSubmitBinding, BankVm>() {

    /**
     * Scoped to the activity rather than this fragment, so the instance outlives the dialog and
     * keeps its state between openings while the activity lives; every producer calls
     * requireActivity, so it may only be resolved while the fragment is attached.
     */
    private val vmLazy = createViewModelLazy(
        BankVm::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    override val layoutRes: Int get() {
        return com.ellavia.android.R.layout.dialog_profile_submit
    }

    /**
     * Hands the base class the activity-scoped instance, so the base class and this dialog reach
     * the same BankVm.
     */
    override fun createViewModel() = vm

    /**
     * A bare return anywhere in this listener leaves onItemClick without any BankVm call.
     */
    private val itemClickListener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.EditAction -> {
                    vm.setAddressSameAsPresent()
                }
                is ProfileItemAction.DetailedAction -> {
                    val item = item.data
                    when (item.snapRequestType) {
                        SnapShotsRequestType.SALARY_PAY_MODE_CODE -> {
                            // When bank info or its mode options are not loaded yet, the tap is
                            // ignored; the salary and reimbursement branches differ only in the
                            // field key passed to showOption.
                            val bankInfo = vm.bankInfo.asMutable().value
                            val modeOptions = bankInfo?.modeOptions
                                ?: return
                            vm.showOption("salaryPayModeCode", item, modeOptions)
                        }
                        SnapShotsRequestType.REIMBURSEMENT_PAY_MODE_CODE -> {
                            val bankInfo = vm.bankInfo.asMutable().value
                            val modeOptions = bankInfo?.modeOptions
                                ?: return
                            vm.showOption("reimbursementPayModeCode", item, modeOptions)
                        }
                        SnapShotsRequestType.SALARY_BANK_NAME_CODE -> {
                            val bankInfo = vm.bankInfo.asMutable().value
                            val bankOptions = bankInfo?.bankOptions
                                ?: return
                            // A null bank list also leaves the tap without effect.
                            bankOptions.bankList?.let {
                                vm.showBankNameOption(
                                    currentValueCodeName = "salaryBankName",
                                    details = item,
                                    bankNameOptions = it,
                                )
                            }
                        }
                        SnapShotsRequestType.SALARY_BRANCH_NAME_CODE -> {
                            // Receives the key of the salary bank field alongside its own anchor
                            // key, so it is tied to the salary bank field rather than the
                            // reimbursement one.
                            vm.showBranchDialog(
                                bankNameCode = "salaryBankName",
                                anchor = "salaryBranchName",
                                details = item,
                            )
                        }
                        SnapShotsRequestType.SALARY_FINANCIAL_SYSTEM_CODE -> {
                            // Takes both the bank and branch field keys, with the code field as
                            // anchor.
                            vm.showIfscDialog(
                                bankNameCode = "salaryBankName",
                                branchNameCode = "salaryBranchName",
                                anchor = "salaryFinancialSystemCode",
                                details = item,
                            )
                        }
                        SnapShotsRequestType.REIMBURSEMENT_BANK_NAME_CODE -> {
                            val bankInfo = vm.bankInfo.asMutable().value
                            val bankOptions = bankInfo?.bankOptions ?: return
                            bankOptions.bankList?.let {
                                vm.showBankNameOption(
                                    currentValueCodeName = "reimbursementBankName",
                                    details = item,
                                    bankNameOptions = it,
                                )
                            }
                        }
                        SnapShotsRequestType.REIMBURSEMENT_BRANCH_NAME_CODE -> {
                            vm.showBranchDialog(
                                bankNameCode = "reimbursementBankName",
                                anchor = "reimbursementBranchName",
                                details = item,
                            )
                        }
                        SnapShotsRequestType.REIMBURSEMENT_FINANCIAL_SYSTEM_CODE -> {
                            vm.showIfscDialog(
                                bankNameCode = "reimbursementBankName",
                                branchNameCode = "reimbursementBranchName",
                                anchor = "reimbursementFinancialSystemCode",
                                details = item,
                            )
                        }
                        // Handled by the same BankVm call as an EditAction.
                        SnapShotsRequestType.SAME_AS_PRESENT_ADDRESS -> {
                            vm.setAddressSameAsPresent()
                        }
                        else -> {
                            return
                        }
                    }
                }
                is ProfileItemAction.SearchAction -> {
                    vm.onSearch()
                }
                else -> {}
            }
        }
    }

    override fun onViewInflated() {

        binding.vm = vm
        // vm.heading is used as a string resource id.
        title = getString(vm.heading)


        observeDialogs(viewModel = vm)
        // Item clicks reach itemClickListener through this adapter, which observes with the view
        // lifecycle owner.
        binding.details.setAdapter(ProfileUpdateAdapter(itemClickListener, viewLifecycleOwner))
        binding.details.configure(com.ellavia.android.R.layout.item_shimmer_demo)

        // Observed with the view lifecycle, so updates stop once the dialog's view is destroyed.
        vm.isLoading.observe(viewLifecycleOwner) {
            binding.isLoading = it
        }

        // prepareSubmit and checkForChanges each run twice; only the result of the final
        // checkForChanges decides between showing the please-fill notice while keeping the dialog
        // open, or dismissing it.
        binding.submit.setSafeOnClickListener {
            vm.prepareSubmit()
            vm.checkForChanges()
            vm.prepareSubmit()

            if (!vm.checkForChanges()) {
                it.showInfo(R.string.please_fill_data)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Resolves the lazy instance on first access.
     */
    val vm: BankVm
        get() = vmLazy.value
}
