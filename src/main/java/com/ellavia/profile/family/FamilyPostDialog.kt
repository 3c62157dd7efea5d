/*
 * Shows a family profile snapshot list from a FamilyVm shared at activity scope, lets the user
 * open edit forms for its entries, and submits the result. On submit it rebuilds the snapshot list
 * from the current form details and the family data, counts changed values, and writes the list
 * back to the view model. It then passes the counts to the view model and closes the dialog only
 * when that call returns true; otherwise it shows a message.
 */
package com.ellavia.profile.family

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.SnapshotsItem
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.profile.databinding.DialogProfileSubmitBinding

@AndroidEntryPoint
class FamilyPostDialog : Hilt_FamilyPostDialog<DialogProfileSubmitBinding, FamilyVm>() {

    /**
     * Scoped to the activity, so the family form screen reached through navigation works on the
     * same instance and its edits are visible here on return.
     */
    val vm: FamilyVm by activityViewModels()

    public override fun createViewModel() = vm

    override val layoutRes: Int
        get() = R.layout.dialog_profile_submit

    override fun onViewInflated() {
        /***Binding view and viewModel*/
        binding.vm = vm

        title = getString(vm.heading)

        observeDialogs(vm)

        binding.details.apply {
            setAdapter(ProfileUpdateAdapter(listener, viewLifecycleOwner))
            configure(R.layout.item_shimmer_demo)
        }

        vm.isLoading.observe(viewLifecycleOwner) {
            // Switches the list between the placeholder layout set by configure and the real rows,
            // following isLoading.
            if (it) binding.details.veil() else binding.details.unVeil()
        }
        binding.submit.setSafeOnClickListener { view ->
            vm.formatBasicItems()
            // Both maps are keyed by property name, with a null name stored as the empty key. When
            // names repeat, the last entry wins. A null value becomes "".
            val forDatePropertiesWithValues =
                vm.formDetails().associate { (it.propertyName ?: "") to (it.displayValue ?: "") }
            val forDatePropertiesWithVisibility =
                vm.formDetails().associate { (it.propertyName ?: "") to it.isVisibleForUser }
            var changesMade = 0
            val membersDetails = mutableListOf<SnapshotsItem>()
            vm.snapshotsItems.value?.mapTo(membersDetails) {
                when (it) {
                    is SnapshotsItem.InfoItem -> {
                        // A property missing from the form looks up as null, so it counts as a
                        // change unless its displayValue is also null. For example, "a" against a
                        // form value of "b" counts one change.
                        if (forDatePropertiesWithValues[it.data.propertyName] != it.data.displayValue) {
                            changesMade += 1
                        }
                        // Properties the form does not hold are rebuilt as hidden, with an empty
                        // value.
                        SnapshotsItem.InfoItem.of(
                            it.data.copy(
                                isVisibleForUser = forDatePropertiesWithVisibility[it.data.propertyName]
                                    ?: false,
                                displayValue = forDatePropertiesWithValues[it.data.propertyName]
                                    ?: ""
                            )
                        )
                    }
                    is SnapshotsItem.MemberInfoItem -> {
                        // The count is chosen by exact label text. "Children Detail" with three
                        // children entities becomes a pair of the label and 3. Any label not
                        // matched here gets 0.
                        val childData =
                            if (it.pair.first == "Children Detail") vm.familyInfoLiveData.asMutable().value?.data?.childrenDetailEntity?.size ?: 0
                            else
                                if (it.pair.first == "Nominee details") vm.familyInfoLiveData.asMutable().value?.data?.employeeNomineeEntity?.size ?: 0
                                else if (it.pair.first == "Other dependents details") vm.familyInfoLiveData.asMutable().value?.data?.employeeOtherDependentEntity?.size ?: 0
                                else 0
                        it.copy(pair = it.pair.first to childData)
                    }
                    else -> it
                }
            }
            // If snapshotsItems held null, mapTo adds nothing and an empty list is written.
            vm.snapshotsItems.asMutable().value = membersDetails

            // Counts info items whose value differs from the saved family data
            var unsavedChanges = 0
            // Compares each rebuilt info value with the saved mapData. A key that is not there
            // counts as "", so an empty value against a missing key is not a change.
            membersDetails.forEach {
                if (it is SnapshotsItem.InfoItem &&
                    it.data.displayValue != (vm.familyInfoLiveData.asMutable().value?.mapData?.get(it.data.propertyName) ?: "")
                ) {
                    unsavedChanges += 1
                }
            }

            vm.selectedOptions = vm.formValues.toList().toTypedArray()
            // Needs formValues to hold an Int under "changes", since the cast throws otherwise.
            // Its value is added to unsavedChanges before being passed along.
            if (vm.updateSelectedIndex((vm.formValues["changes"] as Int) + unsavedChanges, changesMade)) {
                dismiss()
            } else view.showInfo(com.ellavia.domain.R.string.please_fill_data)
        }
    }

    /**
     * Routes adapter item actions. Detail actions go to the view model. Edit actions set the form
     * type and item on the view model first, then navigate, so the form finds its data when it
     * opens.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            val action = item
            if (action is ProfileItemAction.DetailedAction) {
                vm.goToForm(action.data, false, action.pos)
            } else if (action is ProfileItemAction.EditAction) {
                // An EditAction without a type is ignored and does not navigate.
                val formType = action.snapShotsType ?: return
                vm.formAction(formType)
                navController.navigate(R.id.action_to_family_form)
            } else if (action is ProfileItemAction.EditOtherItemAction) {
                vm.formAction(
                    SnapShotsRequestType.ADD_OTHER_FORM,
                    otherDependentInfo = action.item,
                )
                navController.navigate(R.id.action_to_family_form)
            } else if (action is ProfileItemAction.EditChildAction) {
                vm.formAction(
                    SnapShotsRequestType.ADD_CHILD_FORM,
                    childInfo = action.item,
                )
                navController.navigate(R.id.action_to_family_form)

            } else if (action is ProfileItemAction.EditNomineeAction) {
                vm.formAction(
                    SnapShotsRequestType.ADD_NOMINEE_FORM,
                    nomineeInfo = action.item,
                )
                navController.navigate(R.id.action_to_family_form)

            } else if (action is ProfileItemAction.RemoveItemAction) {
                // Validation is refreshed after the removal so its state reflects the shorter
                // list.
                vm.removeItem(action.pos)
                vm.updateValidationState()
            } else if (action is ProfileItemAction.SearchAction) {
                vm.updateValidationState()
            }
        }
    }
}
