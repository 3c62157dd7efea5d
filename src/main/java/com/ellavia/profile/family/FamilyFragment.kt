/*
 * Shows an employee's family profile (parents, marital status and children, other dependents,
 * nominees) in a list, and lets the user edit a section or submit the whole record. onPreBind
 * wires the binding to the activity-scoped FamilyVm, reads the navigation arguments into it and
 * starts observing its loading and visibility state. Tapping an edit row copies that section's
 * entries from familyInfoLiveData into the view model's item and form state and then navigates to
 * the family dialog. Submitting first checks the mandatory parent fields, then either posts a
 * validation error or navigates to the comment dialog.
 */
package com.ellavia.profile.family

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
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
import app.profile.observers.FamilyObserver

@AndroidEntryPoint
class FamilyFragment : Hilt_FamilyFragment<ProfileFragmentBinding, FamilyVm>() {

    /**
     * Scoped to the host activity, so the same FamilyVm instance outlives this fragment's view and
     * is shared with anything else in that activity that requests it.
     */
    override val viewModel: FamilyVm by activityViewModels()
    /**
     * Kept as the Lazy delegate itself, so the ProfileVm is only resolved when .value is read
     * below.
     */
    internal val profileVm = activityViewModels<ProfileVm>()
    val vm get() = viewModel

    override val layoutRes get() = R.layout.profile_fragment

    override fun onPreBind() {
        binding.vm = viewModel
        binding.details.apply {
            setAdapter(ProfileAdapter(itemClickListener))
            configure(R.layout.snapshot_fragment)
        }

        observeDialogs(viewModel)

        // Only an explicit true veils the list; a false or null value unveils it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == true) binding.details.veil() else binding.details.unVeil()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.apiAction(SnapShotsRequestType.FAMILY_INFO)
        }
        // A separate flag from isLoading: this one only drives the pull-to-refresh spinner.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it
        }

        // Bundle.getBoolean returns false for a missing key, so isEmployee is assigned whenever
        // arguments exist.
        arguments?.getBoolean("employeeEdit")?.also {
            viewModel.isEmployee = it
        }
        arguments?.getInt("employeeId")?.also {
            viewModel.editingIndex = it
        }
        // Only a non-null formId triggers workflow validation; without one no VALIDATE_WORKFLOW
        // request is made.
        arguments?.getString("formId")?.also {
            viewModel.formId = it
            viewModel.apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
        }

        binding.submitReq.setSafeOnClickListener {
            // Stays true if familyInfoLiveData or parentInformation is null, so an empty record
            // passes the check.
            var isSuccess = true
            with(viewModel) {
                familyInfoLiveData.asMutable().value?.apply {
                    // Every mandatory parent field needs a non-empty value
                    parentInformation?.filterIsInstance<ProfileItem.InfoItem>()
                        ?.filter { item -> item.item.isMandatory ?: false }?.forEach { item ->
                            if (item.item.displayValue.orEmpty().isEmpty()) {
                                // For example, with two mandatory items where one has a
                                // displayValue of null or "", the flag becomes false and the error
                                // below is posted instead of navigating.
                                isSuccess = false
                            }
                        }
                }
                if (!isSuccess)
                    postValidationError(DomainR.string.error_blank_mandatory_field, "3")
                if (isSuccess)
                    navController.navigate(R.id.action_profile_comment_dialog)
            }
        }

        profileVm.value.errorMessage.observe(viewLifecycleOwner, FamilyObserver(this, 2))
        viewModel.buttonVisible.observe(viewLifecycleOwner, FamilyObserver(this, 3))
    }

    /**
     * Assigned when the fragment is constructed, so it already exists by the time onPreBind passes
     * it to ProfileAdapter.
     */
    private val itemClickListener = OnItemClickListener<ProfileItemAction> {
        it as ProfileItemAction
        when (it) {
            is ProfileItemAction.EditAction -> with(viewModel) {
                // Clears any selection left over from a previous edit before this section is
                // loaded.
                this.selectedItems.clear()
                // Builds a fresh map from the selectedOptions pairs; if two pairs share a key, the
                // later one wins.
                val formValues = selectedOptions.associate { it }.asMutable()
                this.formValues = formValues
                // Throws if the action arrives without a snapShotsType.
                snapShotsType = it.snapShotsType!!
                val items = arrayListOf<ProfileItem>()
                val formItems = arrayListOf<ProfileItem>()
                when (it.snapShotsType) {
                    SnapShotsRequestType.PARENTAL_INFORMATION -> {
                        titleResId = DomainR.string.edit_parental_Information
                        // Each entry is passed through copy(), so edits made in the dialog work on
                        // new objects rather than the entries held in familyInfoLiveData.
                        items += familyInfoLiveData.asMutable().value?.parentInformation?.map { ProfileItem.InfoItem(it.copy()) }
                            .orEmpty()
                    }
                    SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS -> {
                        titleResId = DomainR.string.edit_marital_status_children_details
                        items += familyInfoLiveData.asMutable().value?.maritalStatusAndChild?.map {
                            ProfileItem.InfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                        // The add row is placed ahead of the existing children, so the list reads:
                        // status fields, add button, then one row per child.
                        items += ProfileItem.AddItem(DomainR.string.add_child, SnapShotsRequestType.ADD_CHILD_FORM)
                        items += familyInfoLiveData.asMutable().value?.data?.childrenDetailEntity?.map {
                            ProfileItem.ChildrenInfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                        formItems += familyInfoLiveData.asMutable().value?.maritalStatusAndChildForm?.map {
                            ProfileItem.InfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                    }
                    SnapShotsRequestType.OTHER_DEPENDENTS -> {
                        titleResId = DomainR.string.edit_other_dependents
                        items += ProfileItem.AddItem(DomainR.string.add_dependent, SnapShotsRequestType.ADD_OTHER_FORM)
                        items += familyInfoLiveData.asMutable().value?.data?.employeeOtherDependentEntity?.map {
                            ProfileItem.OtherInfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                        formItems += familyInfoLiveData.asMutable().value?.otherDependentForm?.map {
                            ProfileItem.InfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                    }
                    SnapShotsRequestType.NOMINEE_DETAILS -> {
                        titleResId = DomainR.string.edit_nominee_details
                        items += ProfileItem.AddItem(DomainR.string.add_nominee, SnapShotsRequestType.ADD_NOMINEE_FORM)
                        items += familyInfoLiveData.asMutable().value?.data?.employeeNomineeEntity?.map {
                            ProfileItem.NomineeItem(
                                it.copy()
                            )
                        }.orEmpty()
                        formItems += familyInfoLiveData.asMutable().value?.nomineeDetailsForm?.map {
                            ProfileItem.InfoItem(
                                it.copy()
                            )
                        }.orEmpty()
                    }
                    else -> {
                    }
                }
                // The same formItems list is given to both formItemsState and initialFormItems, so
                // the two start with identical contents. For PARENTAL_INFORMATION it is empty,
                // because only that branch fills items and not formItems.
                formItemsState.asMutable().value = formItems
                initialFormItems.asMutable().value = formItems
                basicInfoItems.asMutable().value = items
                // Runs after all three lists are set, so it sees this section's data before the
                // dialog opens.
                refreshState()
                requestId = -1
                navController.navigate(R.id.action_to_family_dialog)
            }
            else -> Unit
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
