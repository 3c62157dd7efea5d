/*
 * Shows health insurance on the shared profile layout, using the activity-scoped InsuranceVm for
 * binding, dialogs, loading and button state. It also wires pull-to-refresh and the submit button.
 * Arguments set employee mode and the editing index, and a form id triggers workflow validation.
 * An edit action from the list resets the edit state and builds the basic and contact item lists
 * from the current insurance info. It then opens the post dialog.
 */
package com.ellavia.profile.healthInsurance

import androidx.fragment.app.activityViewModels
import app.helpers.AppHelpers
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.payslip.CallbackRouter
import com.ellavia.profile.ProfileAdapter
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.databinding.ProfileFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import healthinsurance.HealthInsuranceObserver

@AndroidEntryPoint
class HealthInsuranceFragment : Hilt_HealthInsuranceFragment<ProfileFragmentBinding, InsuranceVm>() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val insuranceVm by activityViewModels<InsuranceVm>()
    /**
     * Holds the lazy delegate itself, so reads go through .value, as in the errorMessage observer
     * below.
     */
    internal val profileVm = activityViewModels<ProfileVm>()

    override val viewModel: InsuranceVm
        get() = insuranceVm
    val vm get() = insuranceVm

    override val layoutRes: Int
        get() = R.layout.profile_fragment

    override fun onPreBind() {
        binding.vm = viewModel
        binding.details.setAdapter(ProfileAdapter(listener))
        binding.details.configure(R.layout.snapshot_fragment)
        observeDialogs(viewModel)
        viewModel.loading.observe(viewLifecycleOwner, HealthInsuranceObserver(this, 0))
        binding.swipeLayout.setOnRefreshListener(CallbackRouter(this, 6))
        viewModel.loading.observe(viewLifecycleOwner, HealthInsuranceObserver(this, 1))
        // Bundle.getBoolean returns false for a missing key, so any non-null arguments bundle
        // always sets isEmployee; only a null bundle leaves it as is.
        arguments?.getBoolean("employeeEdit")?.let {
            viewModel.isEmployee = it
        }
        // getInt likewise yields 0 when employeeId is absent, so editingIndex becomes 0 rather
        // than staying unchanged.
        arguments?.getInt("employeeId")?.let {
            viewModel.editingIndex = it
        }
        // getString returns null for a missing key, so validation runs only when a formId was
        // passed.
        arguments?.getString("formId")?.let {
            viewModel.formId = it
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }
        binding.submitReq.setSafeOnClickListener {
            AppHelpers.navigateSafely(R.id.action_profile_comment_dialog, navController)
        }
        profileVm.value.errorMessage.observe(viewLifecycleOwner, HealthInsuranceObserver(this, 2))
        viewModel.buttonVisible.observe(viewLifecycleOwner, HealthInsuranceObserver(this, 3))
    }

    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            val action = item
            when (action) {
                is ProfileItemAction.EditAction -> {
                    // Reset the edit state to the defaults before building the edit form
                    viewModel.selectedIds.clear()
                    // associate builds a new map from the default pairs; a key repeated in the
                    // defaults keeps its last value.
                    viewModel.formValues = viewModel.defaultValues.associate { it }.asMutable()
                    // Throws if the edit action carries no snapshot type.
                    viewModel.requestType = action.snapShotsType!!
                    val basicList = mutableListOf<ProfileItem?>()
                    val contactItems = mutableListOf<ProfileItem?>()
                    viewModel.titleResId = com.ellavia.domain.R.string.health_insurance_edit
                    // Added first, so the add entry heads the basic list before the insurance
                    // rows.
                    val addItem = ProfileItem.AddItem(
                        com.ellavia.domain.R.string.health_insurance_add,
                        SnapShotsRequestType.ADD_EXPERIENCE_FORM
                    )
                    basicList.add(addItem)

                    // Each data entry gets the same three labels from the top-level insured name,
                    // relationship and date of birth. These labels are written onto the stored
                    // entries before copying, so the live data's entries change too. A null info
                    // or data gives an empty list.
                    val insuranceInfoItem =
                        viewModel.healthInsuranceInfo.asMutable().value?.data?.map {
                            it.label1 = viewModel.healthInsuranceInfo
                                .asMutable().value
                                ?.insureName.orEmpty()
                            it.label2 = viewModel.healthInsuranceInfo
                                .asMutable().value
                                ?.relationship.orEmpty()
                            it.label3 = viewModel.healthInsuranceInfo
                                .asMutable().value?.insureDob
                                .orEmpty()
                            ProfileItem.InsuranceInfoItem(it.copy())
                        }.orEmpty()

                    basicList.addAll(insuranceInfoItem)

                    // Form entries are copied so the edit list does not share objects with the
                    // stored info.
                    val infoItem =
                        viewModel.healthInsuranceInfo.asMutable().value?.insuranceForm?.map {
                            ProfileItem.InfoItem(it.copy())
                        }.orEmpty()
                    contactItems.addAll(infoItem)


                    // Both lists are published before validation, which runs on the new items.
                    viewModel.contactInfoItems.asMutable().value = contactItems.filterNotNull()
                    viewModel.basicInfoItems.asMutable().value = basicList.filterNotNull()

                    viewModel.updateValidationState()
                    viewModel.requestId = -1
                    // Navigation comes last, after the view model holds the complete edit state.
                    AppHelpers.navigateSafely(R.id.action_to_insurance_post_dialog, navController)
                }
                else -> {}
            }
        }
    }

}
