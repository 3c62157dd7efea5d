/*
 * Runs one family-profile request, chosen by a SnapShotsRequestType, against the shared FamilyVm
 * and writes the result back into its LiveData and form fields. Each branch gives FamilyVm.execute
 * two things: a block that calls profileUseCase3 and a success handler that applies the result.
 * The FAMILY_INFO handler reads isNextVisible and isSaveVisible, which are written by
 * VALIDATE_WORKFLOW and by CheckRequestStatusBlock. That handler ends by requesting OPTIONS_LIST,
 * so one family load also refreshes the option lists. Request types with no branch do nothing.
 */
package com.ellavia.profile.family

import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import kotlinx.coroutines.CoroutineScope

/**
 * As a suspend function type from CoroutineScope to Unit, an instance can be passed wherever such
 * a coroutine body is expected; the scope argument is never used.
 */
class ApiActionBlock(
    private val type: SnapShotsRequestType,
    private val viewModel: FamilyVm
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Only four request types have branches. Any other type, including the section types
        // placed in each TopCurveItem, falls to the empty else and issues no call.
        when (type) {
            SnapShotsRequestType.OPTIONS_LIST -> {
                // Clears isLoading once the options arrive. FAMILY_INFO also clears it, but then
                // starts this request straight away.
                viewModel.execute(
                    block = { viewModel.profileUseCase3.getOptionsForFamily() },
                    success = { options ->
                        viewModel.familyOptionsLiveData.value = options
                        viewModel.isLoading.value = false
                    }
                )
            }
            SnapShotsRequestType.FAMILY_INFO -> {
                // The request reads editingIndex, formId and isEmployee as they are when the block
                // runs. On success, formValues becomes mapData through asMutable(), cast to
                // MutableMap<String, Any>, or a new empty map when mapData is null, and its
                // "changes" key is reset to 0. selectedOptions is an array copy of those entries,
                // taken after the reset, so it includes "changes". Because elvis binds tighter
                // than &&, isVisible is (isNextVisible ?: true) && (isSaveVisible ?: true). With
                // isNextVisible false it is false and formIndex is 2; with both null it is true
                // and formIndex is 1.
                viewModel.execute(
                    block = { viewModel.profileUseCase3.getFamilyDetails(viewModel.editingIndex, viewModel.formId, viewModel.isEmployee) },
                    success = { info ->
                        viewModel.familyInfoLiveData.value = info
                        viewModel.formValues =
                            (viewModel.familyInfoLiveData.asMutable().value?.mapData?.asMutable()
                                ?: mutableMapOf()) as MutableMap<String, Any>
                        viewModel.formValues["changes"] = 0
                        viewModel.selectedOptions = viewModel.formValues.toList().toTypedArray()
                        val isVisible = viewModel.isNextVisible.asMutable().value ?: true && (viewModel.isSaveVisible.value
                            ?: true)
                        viewModel.formIndex =
                            if (viewModel.isNextVisible.asMutable().value == false) 2 else 1
                        viewModel.buttonVisible.asMutable().value = isVisible

                        val snapshotsItems = mutableListOf<SnapshotsItem>()

                        snapshotsItems.add(SnapshotsItem.TopItem)
                        snapshotsItems.add(
                            SnapshotsItem.TopCurveItem(
                                titleRes = R.string.parental_Information,
                                requestType = SnapShotsRequestType.PARENTAL_INFORMATION,
                                saveVisible = isVisible,
                                isEmployee = viewModel.isEmployee
                            )
                        )
                        viewModel.familyInfoLiveData.asMutable().value?.parentInformation?.let {
                            // Each section is framed as TopItem, TopCurveItem, its rows, then
                            // BottomCurveItem, and every TopCurveItem gets the same isVisible as
                            // saveVisible. A null parentInformation leaves the parental section
                            // with no rows.
                            for (parental in it) {
                                snapshotsItems.add(SnapshotsItem.InfoItem(parental))
                            }
                        }
                        snapshotsItems.add(SnapshotsItem.BottomCurveItem)

                        var maritalInfoList =
                            viewModel.familyInfoLiveData.asMutable().value?.maritalStatusAndChild
                        snapshotsItems.add(SnapshotsItem.TopItem)
                        snapshotsItems.add(
                            SnapshotsItem.TopCurveItem(
                                titleRes = R.string.marital_status_children_details,
                                requestType = SnapShotsRequestType.MARITAL_STATUS_CHILDREN_DETAILS,
                                saveVisible = isVisible,
                                isEmployee = viewModel.isEmployee
                            )
                        )
                        maritalInfoList?.let { maritalInfo ->
                            for (info in maritalInfo) {
                                // The marital section holds its InfoItem rows plus a children
                                // count row. The count falls back to 0 when the entity list is
                                // null, and a count of 0 sets the row's first flag, so two
                                // children give Pair("Children Detail", 2) with false. The
                                // other-dependents and nominee sections follow with count rows
                                // only, and the whole list is then published in one assignment.
                                snapshotsItems.add(SnapshotsItem.InfoItem(info))
                            }
                        }
                        val childrenSize =
                            viewModel.familyInfoLiveData.asMutable().value?.data?.childrenDetailEntity?.size
                                ?: 0
                        snapshotsItems.add(
                            SnapshotsItem.MemberInfoItem(
                                Pair(
                                    "Children Detail",
                                    childrenSize
                                ), childrenSize == 0, true
                            )
                        )
                        snapshotsItems.add(SnapshotsItem.BottomCurveItem)

                        snapshotsItems.add(SnapshotsItem.TopItem)
                        snapshotsItems.add(
                            SnapshotsItem.TopCurveItem(
                                titleRes = R.string.other_dependents,
                                requestType = SnapShotsRequestType.OTHER_DEPENDENTS,
                                saveVisible = isVisible,
                                isEmployee = viewModel.isEmployee
                            )
                        )
                        var dependentsSize =
                            viewModel.familyInfoLiveData.asMutable().value?.data?.employeeOtherDependentEntity?.size
                                ?: 0
                        snapshotsItems.add(
                            SnapshotsItem.MemberInfoItem(
                                Pair(
                                    "Other dependents details",
                                    dependentsSize
                                )
                            )
                        )
                        snapshotsItems.add(SnapshotsItem.BottomCurveItem)

                        snapshotsItems.add(SnapshotsItem.TopItem)
                        snapshotsItems.add(
                            SnapshotsItem.TopCurveItem(
                                titleRes = R.string.nominee_details,
                                requestType = SnapShotsRequestType.NOMINEE_DETAILS,
                                saveVisible = isVisible,
                                isEmployee = viewModel.isEmployee
                            )
                        )
                        dependentsSize =
                            viewModel.familyInfoLiveData.asMutable().value?.data?.employeeNomineeEntity?.size
                                ?: 0
                        snapshotsItems.add(
                            SnapshotsItem.MemberInfoItem(
                                Pair(
                                    "Nominee details",
                                    dependentsSize
                                )
                            )
                        )
                        snapshotsItems.add(SnapshotsItem.BottomCurveItem)

                        viewModel.snapshotsItems.asMutable().value = snapshotsItems
                        viewModel.isLoading.asMutable().value = false
                        viewModel.setLoading(false)

                        viewModel.apiAction(SnapShotsRequestType.OPTIONS_LIST)
                    }
                )
            }
            // showProgress runs inside the block, before the submit call. The handler posts the
            // returned message and validationType and dismisses the dialog whatever the outcome,
            // and only a successful submit goes on to checkRequestStatus.
            SnapShotsRequestType.SUBMIT_DATA -> {
                viewModel.execute(
                    block = {
                        viewModel.showProgress()
                        viewModel.profileUseCase3.submitFamilyInfo(viewModel.formValues)
                    },
                    success = {
                        viewModel.postErrorMessage(it.message, it.validationType)
                        viewModel.dismissDialog()
                        if (it.success)
                            viewModel.checkRequestStatus()
                    }
                )
            }
            // Sends the PROFILE_FAMILY_DETAILS flow ID as a string. Its success flag becomes
            // isNextVisible, which the FAMILY_INFO handler reads for button visibility and
            // formIndex, and checkRequestStatus is called whether or not validation passed.
            SnapShotsRequestType.VALIDATE_WORKFLOW -> {
                viewModel.execute(
                    block = {
                        viewModel.profileUseCase3.validateWorkflow(
                            ValidateFlowRequest(
                                viewModel.editingIndex,
                                ProfileFlowID.PROFILE_FAMILY_DETAILS.id.toString()
                            )
                        )
                    },
                    success = {
                        viewModel.isNextVisible.asMutable().value = it.success
                        viewModel.statusMessage.value = it.message
                        viewModel.checkRequestStatus()
                    }
                )
            }
            else -> {

            }
        }

    }
}
