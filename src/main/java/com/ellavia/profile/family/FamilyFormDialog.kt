/*
 * A dialog form that adds or edits one family entry (a child, another dependent or a nominee)
 * through the activity-scoped FamilyVm. When the button is clicked, the form copies the contact
 * items' display values into vm.fieldValues and builds a fresh info object of the kind chosen by
 * vm.editReference. It then either swaps that object in at the previously selected entry's
 * position in basicInfoItems or appends it. Last, it publishes the new list, bumps the "changes"
 * counter, revalidates and dismisses.
 */
package com.ellavia.profile.family

import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.ProfileItem
import com.ellavia.profile.ProfileItemAction
import com.ellavia.profile.ProfileUpdateAdapter
import com.ellavia.profile.databinding.DialogProfileFormBinding
import app.profile.observers.FamilyFormObserver

class FamilyFormDialog : Hilt_FamilyFormDialog<DialogProfileFormBinding, FamilyVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * activityViewModels scopes the view model to the host activity, so edits made here reach the
     * screen that opened the dialog.
     */
    private val viewModelLazy = activityViewModels<FamilyVm>()

    val vm: FamilyVm get() = viewModelLazy.value

    public override fun createViewModel() = vm

    override val layoutRes get() = R.layout.dialog_profile_form

    override fun onViewInflated() {
        binding.setProfileVm(vm)
        title = getString(vm.heading)
        observeDialogs(vm)
        binding.veilView.setAdapter(ProfileUpdateAdapter(listener, viewLifecycleOwner))
        binding.veilView.configure(R.layout.item_shimmer_demo)
        binding.button.setSafeOnClickListener {
            vm.formatContactItems()
            // nomineeFor is read before the loop and the dropdown merge can overwrite it, so the
            // nominee branch can put the earlier value back.
            val nomineeFor = vm.fieldValues["nomineeFor"]
            (vm.contactInfoItems.value)?.filterIsInstance<ProfileItem.InfoItem>()?.forEach {
                // An item without a propertyName is stored under the empty-string key.
                vm.fieldValues[it.item.propertyName ?: ""] = it.item.geDisplayValue()
            }
            // Changes go into a copy, and the copy is assigned back as a whole, so observers of
            // basicInfoItems see one new value.
            val afterUpdating = mutableListOf<ProfileItem>()
            vm.basicInfoItems.asMutable().value?.let { afterUpdating.addAll(it) }
            when (vm.editReference) {
                SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS -> {
                    vm.fieldValues.putAll(vm.dropDownTexts)
                    val info = ChildrenInfo()
                    info.update(vm.fieldValues)
                    vm.selectedChildren?.let { prevChild ->
                        if (info.genderId == 0) info.genderId = prevChild.genderId
                        // The new item takes the old one's slot, so order is kept: editing the
                        // entry at index 2 of a four-item list leaves four items, with the new one
                        // at index 2.
                        val prevPosition = afterUpdating.indexOf(ProfileItem.ChildrenInfoItem(prevChild))
                        afterUpdating.removeAt(prevPosition)
                        afterUpdating.add(prevPosition, ProfileItem.ChildrenInfoItem(info))
                    } ?: run {
                        afterUpdating.add(ProfileItem.ChildrenInfoItem(info))
                    }
                }

                SnapShotsRequestType.OTHER_DEPENDENTS -> {
                    val info = EmployeeOtherDependentInfo()
                    info.update(vm.fieldValues)
                    vm.selectedDependent?.let { prevDep ->
                        if (info.otherGenderId == 0) info.otherGenderId = prevDep.otherGenderId
                        if (info.relationshipId == 0) info.relationshipId = prevDep.relationshipId
                        val prevPosition = afterUpdating.indexOf(ProfileItem.OtherInfoItem(prevDep))
                        afterUpdating.removeAt(prevPosition)
                        afterUpdating.add(prevPosition, ProfileItem.OtherInfoItem(info))
                    } ?: run {
                        afterUpdating.add(ProfileItem.OtherInfoItem(info))
                    }
                }

                SnapShotsRequestType.NOMINEE_DETAILS -> {
                    val info = EmployeeNomineeInfo()
                    vm.fieldValues.putAll(vm.dropDownTexts)
                    // Restores the value read before the merge, or an empty string when there was
                    // none.
                    vm.fieldValues["nomineeFor"] = nomineeFor ?: ""
                    info.update(vm.fieldValues)
                    vm.selectedNominee?.let { prevNominee ->
                        if (info.nomineeGenderId == 0) info.nomineeGenderId = prevNominee.nomineeGenderId
                        // An empty nomineeFor, or a zero gender or relationship, falls back to the
                        // earlier nominee's value.
                        if (info.nomineeFor == "") info.nomineeFor = prevNominee.nomineeFor
                        if (info.relationship == 0) info.relationship = prevNominee.relationship
                        val prevPosition = afterUpdating.indexOf(ProfileItem.NomineeItem(prevNominee))
                        afterUpdating.removeAt(prevPosition)
                        afterUpdating.add(prevPosition, ProfileItem.NomineeItem(info))
                    } ?: run {
                        afterUpdating.add(ProfileItem.NomineeItem(info))
                    }
                }

                else -> {
                }
            }
            vm.basicInfoItems.asMutable().value = afterUpdating
            // Expects formValues["changes"] to already hold an Int, and each save adds one, so 2
            // becomes 3.
            vm.formValues["changes"] = (vm.formValues["changes"] as Int) + 1
            vm.updateValidationState()
            dismiss()
        }

        // Remember the list's scroll position before its content changes
        vm.selectedTab.observe(viewLifecycleOwner, FamilyFormObserver(this, 1))
        // Restore the remembered scroll position
        vm.pendingIndex.observe(viewLifecycleOwner, FamilyFormObserver(this, 0))
    }

    /**
     * Routes clicks from the ProfileUpdateAdapter rows back into the view model. Other action
     * types are ignored.
     */
    private val listener = object : OnItemClickListener<ProfileItemAction> {
        override fun onItemClick(item: ProfileItemAction) {
            when (item) {
                is ProfileItemAction.DetailedAction -> {
                    // Opens a nested form for the clicked row's data, passing true and the row's
                    // position.
                    vm.goToForm(item.data, true, item.pos)
                }

                is ProfileItemAction.SearchAction -> {
                    vm.updateValidationState()
                }

                else -> {
                }
            }
        }

    }

    /**
     * Parcelable holder for the list's state. It stays null until something assigns it.
     */
    var recyclerViewState: Parcelable? = null
}
