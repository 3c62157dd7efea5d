/*
 * Shows an employee's bank and reimbursement details inside the shared profile layout, with edit,
 * refresh and submit actions. BankVm and ProfileVm are both scoped to the host activity, so the
 * edit dialog and the comment dialog this screen opens work on the same view model state.
 * onPreBind reads the fragment arguments into BankVm, then wires observers that push bank options
 * into the list and toggle the refresh spinner and the submit button. An EditAction click records
 * the request type and form data in BankVm, builds the editable items for that section, and then
 * opens the bank info dialog.
 */
package com.ellavia.profile.bank

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.bank.observers.BankFragmentObserver
import com.ellavia.android.R
import com.ellavia.android.R.id as ViewIds
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.databinding.ProfileFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BankFragment : Hilt_BankFragment<ProfileFragmentBinding, BankVm>() {

    /**
     * Activity scope lets the dialogs reached through navController read and change the same
     * requestType, formData and titleResId that this fragment sets.
     */
    override val viewModel: BankVm by activityViewModels()
    /**
     * The Lazy itself is kept as a field so the delegate below and other code can share one
     * activity-scoped ProfileVm.
     */
    internal val profileVmLazy = activityViewModels<ProfileVm>()
    private val profileVm by profileVmLazy

    override val layoutRes get() = R.layout.profile_fragment

    /**
     * Each binding access uses !!, so this must run only while the view binding exists.
     */
    override fun onPreBind() {
        binding!!.vm = viewModel
        binding!!.details.setAdapter(ProfileAdapter(itemClickListener))
        binding!!.details.configure(R.layout.snapshot_fragment)
        // Bundle.getBoolean and getInt return false and 0 for a missing key, so whenever arguments
        // exist these fields are overwritten, and editingIndex becomes 0, which matches neither
        // view id branch below.
        arguments?.getBoolean("employeeEdit")?.let { viewModel.isEmployee = it }
        arguments?.getInt("employeeId")?.let { viewModel.editingIndex = it }
        observeDialogs(viewModel)
        // Each loading change copies bankOptions and the loading flag onto the bank name item of
        // the section being edited, so its dropdown can fill in once the options arrive; nothing
        // happens while requestType is BANK_INFORMATION or the item list is null.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            val mList = viewModel.bankInfoItemList?.asMutable()
            mList?.let {
                if (viewModel.requestType != SnapShotsRequestType.BANK_INFORMATION) {
                    when (viewModel.editingIndex) {
                        ViewIds.bank -> {
                            // Only the first InfoItem whose propertyName is the salary bank name
                            // id is updated; if none is found, nothing is updated.
                            val ele = mList.find { p ->
                                p is ProfileItem.InfoItem && p.propertyName == SnapShotsRequestType.SALARY_BANK_NAME.id
                            } as? ProfileItem.InfoItem
                            ele?.let {
                                with(it.itemObserver) {
                                    itemOptions = viewModel.bankOptions.asMutable()
                                    isLoading.value = viewModel.isLoading.value
                                    isFetching.value = viewModel.isLoading.value
                                }
                            }
                        }

                        // Same as the bank branch, but it targets the reimbursement bank name
                        // item.
                        ViewIds.reimbursement -> {
                            val ele = mList.find { p ->
                                p is ProfileItem.InfoItem && p.propertyName == SnapShotsRequestType.REIMBURSEMENT_BANK_NAME.id
                            } as? ProfileItem.InfoItem
                            ele?.let {
                                with(it.itemObserver) {
                                    itemOptions = viewModel.bankOptions.asMutable()
                                    isLoading.value = viewModel.isLoading.value
                                    isFetching.value = viewModel.isLoading.value
                                }
                            }
                        }
                    }

                }
            }
        }
        // A pull to refresh always reloads the profile and reloads the tab data only for the two
        // known editing ids; any other editingIndex skips the tab reload.
        binding!!.swipeLayout.setOnRefreshListener {
            viewModel.getProfileData()
            when (viewModel.editingIndex) {
                ViewIds.bank -> {
                    viewModel.refreshTabData(SnapShotsRequestType.BANK_INFORMATION, true, false)
                }

                ViewIds.reimbursement -> {
                    viewModel.refreshTabData(SnapShotsRequestType.BANK_REIMBURSEMENT, true, false)
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // peekContent reads the event without consuming it, and a null value counts as false,
            // which stops the spinner.
            binding!!.swipeLayout.isRefreshing = it?.peekContent() == true
        }
        // A formId argument switches the title to identification editing and starts workflow
        // validation for that form.
        arguments?.getString("formId")?.let {
            viewModel.titleResId = com.ellavia.domain.R.string.edit_identification_details
            viewModel.formId = it
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }

        binding!!.submitReq.setSafeOnClickListener {
            // The comment dialog opens only when the mandatory fields pass validation; otherwise
            // the tap does nothing here.
            if (viewModel.validateMandatoryFields()) {
                navController.navigate(R.id.action_profile_comment_dialog)
            }
        }
        profileVm.errorMessage.observe(viewLifecycleOwner) { message ->
            showSnackBar(message ?: getString(R.string.app_error_generic))
            // the comment dialog's submit (the form id) sends the edited details
            BankFragmentObserver(this, 2).onChanged(message)
        }
        viewModel.buttonVisible.observe(viewLifecycleOwner) {
            // The submit button's visibility follows buttonVisible on every emission.
            binding!!.submitReq.isVisible = it
        }
    }

    /**
     * Only EditAction is handled; any other action is ignored.
     */
    private val itemClickListener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            item.let {
                when (it) {
                    is ProfileItemAction.EditAction -> {
                        with(viewModel) {
                            // associate keeps the last value when a key repeats, so for example
                            // pairs ("a",1) and ("a",2) give a == 2.
                            formData = formDataPairs.associate { it.first to it.second } as MutableMap<String, Any?>
                            // The !! throws if an EditAction arrives without an error type.
                            requestType = it.snapShotsErrorType!!
                            val tempItemList = mutableListOf<ProfileItem>()
                            when (requestType) {
                                SnapShotsRequestType.BANK_INFORMATION -> {
                                    titleResId = com.ellavia.domain.R.string.edit_bank_information
                                    // Each bank info entry is wrapped as a copy, so the items
                                    // handed to the dialog are new objects built from the stored
                                    // snapshot.
                                    val list = bankInfo.asMutable().value?.bankInfo?.map { i->
                                        ProfileItem.InfoItem(i.copy())
                                    }.orEmpty()
                                    tempItemList.addAll(list)
                                    // The dropdown setup runs only when the snapshot has a bank
                                    // list; a missing isDropdownType is treated as false.
                                    bankInfo.asMutable().value?.bankOptions?.bankList?.let { bankOptionsMap ->
                                        val dropdownType = bankInfo.asMutable().value?.isDropdownType ?: false
                                        bankInfo.asMutable().value?.isBankBranch
                                        // Passes the salary bank name, branch and IFSC ids, so the
                                        // setup applies to the salary fields in tempItemList.
                                        getBankDropdownDataList(
                                        ifscCode =  SnapShotsRequestType.SALARY_IFSC.id,
                                        branchName = SnapShotsRequestType.SALARY_BRANCH_NAME.id,
                                        bankName = SnapShotsRequestType.SALARY_BANK_NAME.id,
                                        bankOptionsMap = bankOptionsMap,
                                        salaryList = tempItemList,
                                    bank = dropdownType
                                    )
                                    }
                                }
                                SnapShotsRequestType.BANK_REIMBURSEMENT -> {
                                    titleResId = com.ellavia.domain.R.string.edit_reimbursement
                                    bankInfo.asMutable().value?.reimbursementInfo?.let {
                                        // The same-as-salary entry becomes a checkbox item, and
                                        // every other entry becomes an InfoItem copy, in the
                                        // original order.
                                        for (details in it) {
                                            tempItemList.add(
                                                if (details.propertyName == SnapShotsRequestType.SAME_AS_NT_SALARY.id) ProfileItem.CheckBoxItem(
                                                    label = details.displayName.orEmpty(),
                                                    checkItem = SnapShotsRequestType.SAME_AS_NT_SALARY,
                                                    detail = details
                                                ) else ProfileItem.InfoItem(details.copy())
                                            )
                                        }
                                    }
                                    bankInfo.asMutable().value?.bankOptions?.bankList?.let { bankOptionsMap ->
                                        val dropdownType = bankInfo.asMutable().value?.isDropdownType ?: false
                                        bankInfo.asMutable().value?.isBankBranch
                                        // Passes the reimbursement ids instead of the salary ones,
                                        // with the same bank list and dropdown flag.
                                        getBankDropdownDataList(
                                            ifscCode = SnapShotsRequestType.REIMBURSEMENT_IFSC.id,
                                            branchName = SnapShotsRequestType.REIMBURSEMENT_BRANCH_NAME.id,
                                            bankName = SnapShotsRequestType.REIMBURSEMENT_BANK_NAME.id,
                                            bankOptionsMap = bankOptionsMap,
                                            salaryList = tempItemList,
                                            bank = dropdownType
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                        // Navigation happens for every EditAction, including request types that
                        // matched neither branch, which leave the title unchanged.
                        navController.navigate(R.id.action_to_bank_info_dialog)
                    }
                    else -> {}

                }
            }

        }
    }

}
