/*
 * Turns a loaded employee record into screen state: it stores the record, fills requestParams from
 * its map, and builds the ordered snapshot rows. Each card opens with TopCurveItem and closes with
 * BottomCurveItem, and a TopItem spacer goes before each card group. Once the rows are published,
 * it ends loading and requests the options list. When the PII form is supported, it also starts
 * the PII privacy check.
 */
package com.ellavia.profile.snapshot

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.launch

internal class EmployeeBasicInfoHandler(private val vm: SnapshotVm) : (EmployeeBasicInfo) -> Unit {
    override fun invoke(info: EmployeeBasicInfo) {
        vm.run {
            employeeInfo.value = info
            // Falls back to an empty map when the record or its map is null, so later lookups such
            // as companyCode never read from a null map.
            requestParams = employeeInfo.asMutable().value?.map?.asMutable()
                ?: mutableMapOf()
            // toList takes the entries as they are now, so later changes to requestParams do not
            // show up in fieldPairs.
            fieldPairs = requestParams.toList().toTypedArray()
            messageEvent.asMutable().value = info.employeeInfo
            snackbarEvent.asMutable().value = info.isEmailVerified

            val items = mutableListOf<SnapshotsItem>()

            // A visibility flag that has not been set yet counts as visible
            val button = (isNextVisible.asMutable().value ?: true) && (isSaveVisible.value ?: true)
            // Form 1 unless Next is explicitly false; for example, Next unset and Save false gives
            // button false and formIndex 1.
            formIndex =
                if (isNextVisible.asMutable().value != false) 1
                else 2
            buttonVisible.asMutable().value = button

            items.add(SnapshotsItem.TopItem)

            // messageEvent was just set to info.employeeInfo, so a null there skips the profile
            // picture and signature rows.
            messageEvent.value?.let {
                items.add(
                    SnapshotsItem.ProfilePicItem(
                        it, isEmployee
                    )
                )
                // Only employees get the editable signature card.
                if (isEmployee) {
                    items.add(
                        SnapshotsItem.TopCurveItem(
                            R.string.edit_signature_profile,
                            action = SnapShotsRequestType.EDIT_SIGNATURE,
                            enabled = true,
                            isEdit = true
                        )
                    )
                    items.add(
                        SnapshotsItem.SignatureItem(it, true)
                    )
                    items.add(SnapshotsItem.BottomCurveItem)
                }
            }

            // The basic-information card is always added, even with no detail rows, and its edit
            // action follows the combined button flag.
            items.add(
                SnapshotsItem.TopCurveItem(
                    R.string.basic_information,
                    action = SnapShotsRequestType.BASIC_INFO,
                    enabled = button,
                    isEdit = isEmployee
                )
            )
            employeeInfo.asMutable().value?.basicDetails?.forEach { items.add(SnapshotsItem.InfoItem(it)) }
            items.add(SnapshotsItem.BottomCurveItem)

            val importantDetails: List<StaticPageDetails> =
                employeeInfo.asMutable().value?.otherDetails ?: emptyList()
            // The employment card is added only when otherDetails has rows.
            if (importantDetails.isNotEmpty()) items.apply {
                add(SnapshotsItem.TopItem)
                add(
                    SnapshotsItem.TopCurveItem(
                        R.string.employmentStatus,
                        action = SnapShotsRequestType.EMPLOYMENT,
                        enabled = button,
                        isEdit = isEmployee
                    )
                )
                importantDetails.forEach { add(SnapshotsItem.InfoItem(it)) }
                add(SnapshotsItem.BottomCurveItem)
            }


            // The position card is likewise skipped when positionDetails is null or empty.
            employeeInfo.asMutable().value?.positionDetails?.let {
                if (it.isNotEmpty()) {
                    items.apply {
                        add(SnapshotsItem.TopItem)
                        add(
                            SnapshotsItem.TopCurveItem(
                                R.string.position,
                                action = SnapShotsRequestType.POSITION,
                                enabled = button,
                                isEdit = isEmployee
                            )
                        )
                        it.forEach { position -> add(SnapshotsItem.InfoItem(position)) }
                        add(SnapshotsItem.BottomCurveItem)
                    }
                }
            }


            // Rows are published once, after the whole list is built, so observers never see a
            // partial list.
            snapshotsItems.asMutable().value = items
            isLoading.asMutable().value = false
            setLoading(false)
            // The options list is requested only after requestParams has been filled from this
            // record.
            apiAction(SnapShotsRequestType.OPTIONS_LIST)

            if (featureUseCase.isSupportedPiiForm) {
                selectedIndex.asMutable().value = 0
                // Runs in viewModelScope, so the PII check is cancelled along with the view model;
                // selectedIndex is reset to 0 first.
                viewModelScope.launch {
                    SnapshotVmCheckPiiPrivacyThenLoadPii(vm)()
                }
            }
        }
    }
}
