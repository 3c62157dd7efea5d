/*
 * Connects a FamilyFragment to several LiveData streams, with the id picking the handler. A
 * Boolean veils or unveils the details, another Boolean drives the swipe refresh indicator, and a
 * form id triggers submission. Any other id takes a Boolean result, which is pushed to the shared
 * profile view model as a status. The submit path gathers values from the fragment's view model
 * and the profile search query into vm.formValues, then calls apiAction with SUBMIT_DATA, so every
 * key must be set before that call.
 */
package app.profile.observers

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ChildrenInfo
import com.ellavia.domain.model.profile.EmployeeNomineeInfo
import com.ellavia.domain.model.profile.EmployeeOtherDependentInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.family.FamilyFragment

class FamilyObserver(val fragment: FamilyFragment, val id: Int) : Observer<Any?> {
    override fun onChanged(status: Any?) {


        when (this.id) {

            0 -> {
                val position = FamilyFragment.UNSET_VALUE
                if (status as Boolean) {
                    fragment.binding.details.veil()
                } else {
                    fragment.binding.details.unVeil()
                }
            }
            1 -> {
                val position = FamilyFragment.UNSET_VALUE

                UiHelpers.setRefreshingChecked(
                    status as Boolean,
                    "refresh",
                    fragment.binding!!.swipeLayout
                )
            }
            2 -> {
                val position = FamilyFragment.UNSET_VALUE
                // Submission runs only when the emitted id equals this form's formId and the
                // profile search query is non-empty; that query becomes the remarks.
                if ((status as String?) == fragment.vm.formId) {

                    if ((fragment.profileVm.value.searchQuery.value?.length ?: 0) > 0) {
                        fragment.vm.remarks.value = fragment.profileVm.value.searchQuery.value
                        fragment.vm.snapshotsItems.asMutable().value?.let { items ->
                            items.forEach {
                                if (it is SnapshotsItem.InfoItem) {

                                    // Each InfoItem contributes its value as a string under its
                                    // propertyName; items with a null name all share the empty
                                    // key, so the last one wins.
                                    fragment.vm.formValues[it.data.propertyName ?: ""] =
                                        it.data.value.toString()
                                }
                            }
                        }
                        // The three lists default to empty, and employeeId to 0, when family info
                        // or its data is not loaded.
                        fragment.vm.formValues["childrenDetailEntity"] =
                            fragment.vm.familyInfoLiveData.asMutable().value?.data?.childrenDetailEntity
                                ?: emptyList<ChildrenInfo>()
                        fragment.vm.formValues["employeeOtherDependentEntity"] =
                            fragment.vm.familyInfoLiveData.asMutable().value?.data?.employeeOtherDependentEntity
                                ?: emptyList<EmployeeOtherDependentInfo>()
                        fragment.vm.formValues["employeeNomineeEntity"] =
                            fragment.vm.familyInfoLiveData.asMutable().value?.data?.employeeNomineeEntity
                                ?: emptyList<EmployeeNomineeInfo>()
                        fragment.vm.formValues["formId"] =
                            fragment.vm.formId
                        fragment.vm.formValues["employeeId"] =
                            fragment.vm.familyInfoLiveData.asMutable().value?.data?.employeeId
                                ?: 0
                        // An existing maritalId entry is kept; only a missing one is filled from
                        // family info, defaulting to 0.
                        if (!fragment.vm.formValues.containsKey("maritalId")) {
                            fragment.vm.formValues["maritalId"] =
                                fragment.vm.familyInfoLiveData.asMutable().value?.data?.maritalId ?: 0
                        }
                        fragment.vm.formValues["remarks"] =
                            fragment.vm.remarks.value ?: ""
                        fragment.vm.apiAction(SnapShotsRequestType.SUBMIT_DATA)
                    }
                }
            }
            else -> {
                val position = FamilyFragment.UNSET_VALUE
                // A false status shows a message: the request_pending string when resId is 1,
                // otherwise statusMessage, or an empty string if that is null. A true status
                // clears the message with an empty string. For example, resId 1 with false gives
                // setStatus(getString(request_pending), false).
                if (!(status as Boolean)){
                    val message = if (fragment.vm.resId == 1) fragment.getString(R.string.request_pending) else fragment.vm.statusMessage.value ?:""

                    fragment.profileVm.value.setStatus(message, status)

                } else {
                    fragment.profileVm.value.setStatus("", status)

                }
            }
        }

    }
}
