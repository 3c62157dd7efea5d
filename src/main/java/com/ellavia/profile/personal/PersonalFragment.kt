/*
 * Shows an employee's personal details in a list backed by a view model shared with the host
 * activity, and starts editing one section at a time. Tapping an edit action copies that section's
 * entries from the stored personal info into a fresh item list, sets the dialog title and edit
 * reference on the view model, then navigates to the edit dialog. Setup in onPreBind reads the
 * fragment arguments, loads the employee for a given form id, and wires the loading, refresh,
 * submit-button and error observers. Submitting first checks the mandatory fields and only then
 * opens the comment dialog.
 */
package com.ellavia.profile.personal

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.EmployeePersonalInfo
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
import profile.observers.PersonalObserver

/**
 * Fragment that displays user's personal info.
 */
@AndroidEntryPoint
class PersonalFragment : Hilt_PersonalFragment<ProfileFragmentBinding, PersonalVm>() {

    /**
     * Scoped to the activity, so destinations reached by navigation that also use
     * activityViewModels get this same instance and the state prepared here.
     */
    override val viewModel: PersonalVm by activityViewModels()

    internal val profileVm: ProfileVm by activityViewModels()

    override val layoutRes get() = R.layout.profile_fragment

    /**
     * Only edit actions are handled; any other ProfileItemAction is ignored.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.EditAction -> {
                    val vm = viewModel
                    val editType = item.snapShotsType
                    // start editing from the default field values
                    vm.formValues = vm.formPairs.associate { it } as MutableMap<String, String?>
                    // Every edit action must carry a snapshot type, because a null here throws
                    // before any list is built.
                    vm.editReference = editType!!
                    val items = ArrayList<ProfileItem>()
                    when (editType) {
                        SnapShotsRequestType.IDENTIFICATION_DETAILS -> {
                            vm.titleResId = com.ellavia.domain.R.string.edit_identification_details
                            val info: EmployeePersonalInfo? = vm.personalInfo.asMutable().value
                            // A missing info object or missing section adds an empty list rather
                            // than failing.
                            items.addAll(
                                info?.identificationDetails?.map { ProfileItem.InfoItem(it.copy()) } ?: emptyList()
                            )
                        }
                        SnapShotsRequestType.CONTACT_DETAILS -> {
                            vm.titleResId = com.ellavia.domain.R.string.edit_contact_details
                            val info: EmployeePersonalInfo? = vm.personalInfo.asMutable().value
                            items.addAll(
                                info?.contactDetails?.map { ProfileItem.InfoItem(it.copy()) } ?: emptyList()
                            )
                        }
                        SnapShotsRequestType.PRESENT_ADDRESS -> {
                            vm.titleResId = com.ellavia.domain.R.string.edit_present_residence
                            val info: EmployeePersonalInfo? = vm.personalInfo.asMutable().value
                            items.addAll(
                                info?.presentResidenceDetails?.map { ProfileItem.InfoItem(it.copy()) } ?: emptyList()
                            )
                        }
                        SnapShotsRequestType.PERMANENT_ADDRESS -> {
                            vm.titleResId = com.ellavia.domain.R.string.edit_permanent_residence
                            // The checkbox is added before the address entries so it appears
                            // first, carrying the ADD_AS_PRESENT action alongside the permanent
                            // address fields.
                            items.add(
                                ProfileItem.CheckBoxItem(
                                    com.ellavia.domain.R.string.add_as_present,
                                    action = SnapShotsRequestType.ADD_AS_PRESENT
                                )
                            )
                            val info: EmployeePersonalInfo? = vm.personalInfo.asMutable().value
                            items.addAll(
                                info?.permanentResidenceDetails?.map { ProfileItem.InfoItem(it.copy()) } ?: emptyList()
                            )
                        }
                        else -> {}
                    }
                    // Set before navigating so the list is already in place when the dialog opens;
                    // edit types with no branch above publish an empty list.
                    vm.basicInfoItems.asMutable().value = items
                    navController.navigate(R.id.action_to_personal_info_dialog)
                }
                else -> {}
            }
        }

    }

    override fun onPreBind() {
        binding.setVm(viewModel)
        binding.details.setAdapter(
            ProfileAdapter(
                listener = listener
            ))
        binding.details.configure(layoutId = R.layout.snapshot_fragment)
        // fetch any arguments passed to this fragment, if employee check if edit mode then fetch employeeID
        arguments?.let {
            // Bundle.getBoolean returns false when the key is absent, so the screen defaults to
            // non-employee mode.
            val isEmployeeEdit = it.getBoolean("employeeEdit")
            viewModel.isEmployee = isEmployeeEdit
        }
        arguments?.let {
            // getInt yields 0 when the key is absent, so editingIndex becomes 0 rather than
            // keeping its earlier value.
            val employeeIndex = it.getInt("employeeId")
            viewModel.editingIndex = employeeIndex
        }
        observeDialogs(viewModel)
        // isLoading drives only the list's veil placeholder, while loading below drives only the
        // swipe refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) binding.details.veil() else binding.details.unVeil()
        }

        binding.swipeLayout.setOnRefreshListener {
            // A pull to refresh reloads with the view model's stored formId, not with the fragment
            // argument.
            viewModel.loadEmployee(viewModel.formId)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it
        }
        arguments?.let {
            val formId = it.getString("formId")
            // Without a formId argument no load starts here, and the screen shows whatever the
            // shared view model already holds.
            if ( formId != null) {
                viewModel.loadEmployee(formId)
            }
        }
        binding.submitReq.setSafeOnClickListener {
            // Navigation happens only when validation passes; otherwise this click does nothing
            // further.
            if (viewModel.validateMandatoryFields())
            navController.navigate(R.id.action_profile_comment_dialog)
        }
        profileVm.errorMessage.observe(viewLifecycleOwner) {
            // An error ends any running pull-to-refresh spinner before the observer handles the
            // message.
            binding.swipeLayout.isRefreshing = false
            // the comment dialog's submit (the form id) sends the edited details; the event is
            // delivered to one observer only
            PersonalObserver(this, 2).onChanged(it)
        }
        viewModel.buttonVisible.observe(viewLifecycleOwner) { // shows button or not
            binding.submitReq.isVisible = it
        }
    }

}
