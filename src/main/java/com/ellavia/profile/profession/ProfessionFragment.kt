/*
 * Hosts a profile screen driven by an activity-scoped ProfessionVm and shows its items through a
 * ProfileAdapter. Tapping an edit action rebuilds the view model's edit state for education or
 * work experience and then navigates to the profession dialog. onPreBind binds the view model,
 * attaches LiveData observers from both view models, and copies fragment arguments into the view
 * model. If a formId argument is present, it also starts workflow validation. Both view models are
 * activity scoped, so state written here outlives this fragment's view.
 */
package com.ellavia.profile.profession

import androidx.fragment.app.activityViewModels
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
import navigation.NavigationHelper
import app.profile.profession.ProfessionFragmentObserver

@AndroidEntryPoint
class ProfessionFragment : Hilt_ProfessionFragment<ProfileFragmentBinding, ProfessionVm>() {

    /**
     * activityViewModels gives one instance per activity, shared with any other fragment in it
     * that asks for ProfessionVm.
     */
    private val professionVm: ProfessionVm by activityViewModels()

    /**
     * This holds a Lazy rather than the view model itself, so reads go through .value, as in
     * onPreBind.
     */
    internal val profileVm = activityViewModels<ProfileVm>()

    companion object{
        const val DEFAULT_INDEX =0
    }

    /**
     * Only EditAction is handled; every other ProfileItemAction is ignored.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.EditAction -> {
                    // Reset the edit form and rebuild the item lists for the selected section
                    viewModel.apply {
                        // Clearing requestId, editedItems and formData before filling them again
                        // keeps a previous edit session from carrying over.
                        requestId = -1
                        editedItems.clear()
                        // associate keeps the last pair when two pairs share a key, and the result
                        // is a fresh mutable map.
                        formData = formDataPairs.associate { it }.asMutable()
                        // This throws if the EditAction carries no snapshot type.
                        editReference = item.snapShotsType!!

                        val basicItem = mutableListOf<ProfileItem>()
                        val contactItem = mutableListOf<ProfileItem>()

                        // Only EDUCATION and WORK_EXPERIENCE fill the lists; any other type leaves
                        // both empty, and those empty lists still replace the current values
                        // below.
                        when(editReference){
                            SnapShotsRequestType.EDUCATION -> {
                                titleResId = com.ellavia.domain.R.string.edit_education
                                // The AddItem is added first, so it heads the list above the
                                // existing entries.
                                basicItem.add(ProfileItem.AddItem(
                                    heading = com.ellavia.domain.R.string.add_education,
                                    action = SnapShotsRequestType.ADD_EDUCATION_FORM
                                ))
                                // apply writes the labels onto the stored entities themselves, and
                                // copy then gives each item its own object; a null qualification,
                                // for example, becomes label1 "".
                                basicItem.addAll( (employeeProfessionInfo.asMutable().value?.
                                data?.employeeEducationEntity?.map { it.apply {
                                    // If data or the entity list is null, basicItem holds only the
                                    // AddItem.
                                    label1 = employeeProfessionInfo.asMutable().value?.qualification ?: ""
                                    label2 = employeeProfessionInfo.asMutable().value?.specialization ?: ""
                                    label3 = employeeProfessionInfo.asMutable().value?.qualificationType ?: ""
                                }}?.map {
                                    ProfileItem.EducationInfoItem (
                                        it.copy(),
                                    )
                                } ?:listOf()))
                                // A null educationForm adds nothing.
                                contactItem.addAll(
                                    ((employeeProfessionInfo.asMutable().value?.educationForm?.map {
                                        ProfileItem.InfoItem(
                                            it.copy()
                                        )
                                    }))?: listOf()
                                )
                            }
                            SnapShotsRequestType.WORK_EXPERIENCE -> {
                                titleResId = com.ellavia.domain.R.string.edit_work_experience
                                basicItem.add(ProfileItem.AddItem(
                                    heading = com.ellavia.domain.R.string.add_experience,
                                    action = SnapShotsRequestType.ADD_EXPERIENCE_FORM
                                ))
                                // Experience entries are wrapped without the label rewrite used
                                // for education.
                                basicItem.addAll(
                                     (employeeProfessionInfo.asMutable().value?.
                                     data?.employeeExperienceEntity?.map {
                                         ProfileItem.ExperienceInfoItem(
                                             it.copy(),
                                         )
                                     } ?:listOf()))
                                // A null experienceForm adds nothing.
                                contactItem.addAll(
                                    ((employeeProfessionInfo.asMutable().value?.experienceForm?.map {
                                        ProfileItem.InfoItem(
                                            it.copy()
                                        )
                                    }))?: listOf()
                                )
                            }
                            else -> {}
                        }
                        // Both lists are assigned before updateValidationState runs, so validation
                        // sees the new content.
                        contactInfoItems.asMutable().value = contactItem
                        basicInfoItems.asMutable().value = basicItem
                        updateValidationState()
                    }
                    // Navigation happens only after the view model holds the rebuilt state.
                    NavigationHelper.navigateSafely(R.id.action_to_profession_dialog,navController)
                }
                else -> {}
            }
        }

    }

    /**
     * Returns the same activity-scoped instance as professionVm.
     */
    override val viewModel get() = professionVm

    override val layoutRes get() = R.layout.profile_fragment

    override fun onPreBind() {
        // binding!! throws if binding is not yet created when this runs.
        binding!!.vm = viewModel
        binding!!.details.setAdapter(ProfileAdapter(listener))
        binding!!.details.configure(R.layout.snapshot_fragment)
        observeDialogs(viewModel)
        // Observers use viewLifecycleOwner, so LiveData drops them when the view is destroyed;
        // each gets this fragment and a distinct integer.
        viewModel.workflowError.observe(viewLifecycleOwner, ProfessionFragmentObserver(this, 0))
        binding!!.swipeLayout.setOnRefreshListener(CallbackRouter(this, 10))
        viewModel.loading.observe(viewLifecycleOwner, ProfessionFragmentObserver(this, 1))

        arguments?.let {
            // getBoolean gives false when the key is missing; both blocks run only if arguments is
            // non-null.
            val isEmployeeEdit = it.getBoolean("employeeEdit")
            viewModel.isEmployee = isEmployeeEdit
        }
        arguments?.let {
            // getInt gives 0 when the key is missing, so editingIndex becomes 0.
            val index = it.getInt("employeeId")
            viewModel.editingIndex = index
        }
        arguments?.getString("formId")?.let {
            // Title and formId are set before apiAction is called.
            viewModel.apply {
                titleResId = com.ellavia.domain.R.string.edit_identification_details
                formId = it
                apiAction(SnapShotsRequestType.VALIDATE_WORKFLOW)
            }
        }

        binding!!.submitReq.setSafeOnClickListener {
            NavigationHelper.navigateSafely(R.id.action_profile_comment_dialog,navController)
        }

        // .value resolves the lazy ProfileVm on first use.
        profileVm.value.errorMessage.observe(viewLifecycleOwner, ProfessionFragmentObserver(this, 2))
        viewModel.addFormTitle.observe(viewLifecycleOwner, ProfessionFragmentObserver(this, 3))
        viewModel.buttonVisible.observe(viewLifecycleOwner, ProfessionFragmentObserver(this, 4))
    }
}
