/*
 * Shows a form dialog whose list and button work on an activity-scoped `ProfessionVm`, so its
 * edits persist in the view model after the dialog closes. The list adapter sends item clicks back
 * through `listener`, which passes them on to the view model. On button press the field values are
 * collected from `contactInfoItems` into `fieldValues`. A new experience or education entry is
 * then built from them, depending on `editReference`, and added to `basicInfoItems`. Finally the
 * `"changes"` counter is raised, validation is re-run and the dialog dismisses itself.
 */
package com.ellavia.profile.profession

import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.model.profile.EducationInfo
import com.ellavia.domain.model.profile.ExperienceInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.profile.databinding.DialogProfileFormBinding
import app.profile.profession.ProfessionFormStateObserver
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfessionFormDialog : Hilt_ProfessionFormDialog<DialogProfileFormBinding, ProfessionVm>(){

    var recyclerViewState: Parcelable? = null
    override val layoutRes get() = R.layout.dialog_profile_form

    /**
     * `activityViewModels` gives the same instance the host activity and its other fragments use,
     * which is how the appended entry outlives this dialog.
     */
    val viewModel: ProfessionVm by activityViewModels()

    public override fun createViewModel() = viewModel
    private val args: ProfessionFormDialogArgs by navArgs()
    override fun onViewInflated() {
        binding.setProfileVm(viewModel)
        // `heading` arrives through the navigation arguments as a string resource id, resolved
        // here into the dialog title.
        title = getString(args.heading)
        observeDialogs(viewModel)
        binding.veilView.setAdapter(
            com.ellavia.profile.ProfileUpdateAdapter(listener, viewLifecycleOwner)
        )
        binding.veilView.configure(R.layout.item_shimmer_demo)
        binding.button.setSafeOnClickListener {
            // This is called before `contactInfoItems` is read, so the values collected below
            // reflect any changes it makes.
            viewModel.formatContactItems()
            viewModel.run {
                contactInfoItems.value?.let {
                    it.filterIsInstance<ProfileItem.InfoItem>().forEach { field ->
                        fieldValues[field.item.propertyName.orEmpty()] = field.item.geDisplayValue()
                    }
                }
                // copy the current items and append the newly filled entry
                basicInfoItems.asMutable().value = mutableListOf<ProfileItem>().apply {
                    // Existing items are copied first, so the new entry ends up last; a null list
                    // contributes nothing.
                    addAll(basicInfoItems.asMutable().value?.map { it }.orEmpty())
                    // Any other request type adds no entry, but the list is still reassigned and
                    // the counter still raised.
                    when (viewModel.editReference) {
                        SnapShotsRequestType.WORK_EXPERIENCE -> {
                            val workExperience = ExperienceInfo()
                            workExperience.update(fieldValues)
                            add(
                                ProfileItem.ExperienceInfoItem(
                                    workExperience
                                )
                            )
                        }
                        SnapShotsRequestType.EDUCATION -> {
                            // Labels come from `employeeProfessionInfo`, falling back to "" when
                            // it or a field is null, before the form values are applied.
                            val education = EducationInfo(
                                label1 = employeeProfessionInfo.asMutable().value?.qualification ?: "",
                                label2 = employeeProfessionInfo.asMutable().value?.specialization ?: "",
                                label3 = employeeProfessionInfo.asMutable().value?.qualificationType ?: ""
                            )
                            education.update(fieldValues)
                            add(ProfileItem.EducationInfoItem(education))
                        }
                        else -> {
                        }
                    }
                }
                // The cast throws if `"changes"` is missing or not an `Int`; a value of 2 becomes
                // 3.
                val changes = formData["changes"] as Int
                formData["changes"] = changes.plus(1)
                updateValidationState()
                dismiss()
            }
        }

        // Both LiveData use the same observer type, told apart only by the second argument.
        viewModel.selectedTab.observe(viewLifecycleOwner, ProfessionFormStateObserver(this, 1))
        viewModel.pendingIndex.observe(viewLifecycleOwner, ProfessionFormStateObserver(this, 0))

    }
    companion object{
        val defaultFlag = 0

    }

    /**
     * The adapter built in `onViewInflated` is given this listener; the property is set when the
     * dialog is constructed, so it is ready by then.
     */
    val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.DetailedAction -> {
                    val data = item.data
                    // The item's position and payload are passed on unchanged.
                    viewModel.gotoProfessionForm(item.pos, data)
                }
                is ProfileItemAction.SearchAction -> {
                    // A search action only re-runs validation; all other actions are ignored.
                    viewModel.updateValidationState()
                }
                else -> {}
            }
        }
    }

}
