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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankPostDialog : Hilt_BankPostDialog() {

    /**
     * The ViewModel is scoped to the activity's store, so this dialog shares one BankVm instance
     * with other fragments of the same activity, and its state outlives a dismissal.
     */
    private val vmLazy = createViewModelLazy(
        BankVm::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    override fun getLayoutRes(): Int {
        return com.ellavia.android.R.layout.dialog_profile_submit
    }

    /**
     * Routes row taps by action type. Salary and reimbursement rows are handled the same way, each
     * passing only its own group's field keys.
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
                            // If bank info or its mode options have not loaded yet, the tap is
                            // silently ignored and no option dialog opens.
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
                            // A null bank list also ends the tap without any feedback.
                            bankOptions.bankList?.let {
                                vm.showBankNameOption(
                                    bankNameCode = "salaryBankName",
                                    item = item,
                                    list = it,
                                )
                            }
                        }
                        // The branch dialog gets the bank field's key as well as its own, so it
                        // works with the bank chosen in the same group.
                        SnapShotsRequestType.SALARY_BRANCH_NAME_CODE -> {
                            vm.showBranchDialog(
                                bankNameCode = "salaryBankName",
                                branchCode = "salaryBranchName",
                                item = item,
                            )
                        }
                        SnapShotsRequestType.SALARY_FINANCIAL_SYSTEM_CODE -> {
                            vm.showIfscDialog(
                                bankNameCode = "salaryBankName",
                                branchCode = "salaryBranchName",
                                ibanCode = "salaryFinancialSystemCode",
                                item = item,
                            )
                        }
                        SnapShotsRequestType.REIMBURSEMENT_BANK_NAME_CODE -> {
                            val bankInfo = vm.bankInfo.asMutable().value
                            val bankOptions = bankInfo?.bankOptions ?: return
                            bankOptions.bankList?.let {
                                vm.showBankNameOption(
                                    bankNameCode = "reimbursementBankName",
                                    item = item,
                                    list = it,
                                )
                            }
                        }
                        SnapShotsRequestType.REIMBURSEMENT_BRANCH_NAME_CODE -> {
                            vm.showBranchDialog(
                                bankNameCode = "reimbursementBankName",
                                branchCode = "reimbursementBranchName",
                                item = item,
                            )
                        }
                        SnapShotsRequestType.REIMBURSEMENT_FINANCIAL_SYSTEM_CODE -> {
                            vm.showIfscDialog(
                                bankNameCode = "reimbursementBankName",
                                branchCode = "reimbursementBranchName",
                                ibanCode = "reimbursementFinancialSystemCode",
                                item = item,
                            )
                        }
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
            }
        }
    }

    override fun onViewInflated() {

        binding.vm = vm
        // heading is a string resource id, not text.
        title = getString(vm.heading)


        observeDialogs(viewModel = vm)
        // The adapter gets the view's lifecycle owner rather than the fragment's, so anything it
        // ties to that owner ends with this dialog's view.
        binding.details.setAdapter(ProfileUpdateAdapter(itemClickListener, viewLifecycleOwner))
        binding.details.configure(com.ellavia.android.R.layout.item_shimmer_demo)

        vm.isLoading.observe(viewLifecycleOwner) {
            binding.isLoading = it
        }

        binding.submit.setSafeOnClickListener {
            vm.prepareSubmit()
            vm.checkForChanges()
            vm.prepareSubmit()

            // Only this last checkForChanges result counts. The dialog closes only when it returns
            // true; otherwise it stays open and shows please_fill_data.
            if (!vm.checkForChanges()) {
                it.showInfo(R.string.please_fill_data)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Resolved on first access, which must come after attach because the producers call
     * requireActivity().
     */
    override val vm: BankVm
        get() = vmLazy.value
}
