/*
 * Routes each snapshot request type to a profile use-case call run through SnapshotVm.execute,
 * which takes a block producing the result and a success callback consuming it. Lookup branches
 * read codes from requestParams, write the returned option lists into the current optionsLists
 * value and clear isLoading. Other branches hand the work to loader and handler objects built
 * around the same view model.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.essentials.ext.asMutable

/**
 * Any request type without a branch falls to else and does nothing.
 */
internal suspend fun SnapshotVm.apiActionRequest(type: SnapShotsRequestType) {
    val vm = this
    when (type) {
        SnapShotsRequestType.SUBMIT_DATA -> {
            vm.execute(block = {
                vm.showProgress()
                vm.profileUseCase.submitData(vm.requestParams)
            }) {
                // The dialog is dismissed and the message posted whether or not the call
                // succeeded; only a successful submit sets isLoading and checks the request status
                // again.
                vm.dismissDialog()
                vm.postErrorMessage(it.message, it.validationType)
                if (it.success) {
                    vm.isLoading.asMutable().value = true
                    vm.checkRequestStatus()
                }
            }
        }

        SnapShotsRequestType.VALIDATE_WORKFLOW -> {
            // The payload uses editingIndex as the employee id and the snapshot flow's id as text.
            vm.execute(block = {
                val payload = ValidateFlowRequest(
                    employeeId = vm.editingIndex,
                    flowId = ProfileFlowID.PROFILE_SNAPSHOTS.id.toString()
                )
                vm.profileUseCase.validateWorkflow(payload)
            }) {
                // Next is shown only when validation succeeds, but the request status is checked
                // either way.
                vm.isNextVisible.asMutable().value = it.success
                vm.statusMessage.value = it.message
                vm.checkRequestStatus()
            }
        }

        SnapShotsRequestType.OPTIONS_LIST -> {
            // Loading and applying the option lists are handled by separate objects that are given
            // this view model.
            vm.execute(block = OptionsForSnapShotLoader(vm), success = OptionsListsUpdate(vm))
        }

        SnapShotsRequestType.POSITION -> {
            vm.execute(block = OptionsForSnapShotPositionLoader(vm), success = DepartmentOptionsUpdate(vm))
        }

        // The code is read with toString on a nullable map value, so a missing key is sent as the
        // text "null".
        SnapShotsRequestType.BUSINESS_UNIT_CODE -> {
            vm.execute(block = {
                val buCode = vm.requestParams["businessUnitCode"].toString()
                vm.profileUseCase.getBusinessUnitData(buCode)
            }) {
                // The lists are changed in place; with no current value nothing is set, yet
                // isLoading is still cleared.
                vm.optionsLists.value?.apply {
                    gradeType = it.gradeType
                    levelType = it.levelType
                    designationType = it.designationType
                    departmentType = it.departmentType
                }
                vm.isLoading.asMutable().value = false
            }
        }

        SnapShotsRequestType.DEPARTMENT_CODE -> {
            vm.execute(block = {
                val departmentCode = vm.requestParams["departmentCode"].toString()
                vm.profileUseCase.getSubDepartment(departmentCode)
            }) {
                vm.optionsLists.value?.subDepartmentType = it
                vm.isLoading.asMutable().value = false
            }
        }

        SnapShotsRequestType.COMPANY_CODE -> {
            vm.execute(block = { vm.businessUnitRequest() }, success = BusinessTypeUpdate(vm))
        }

        // Branch options depend on both the region code and the business unit code taken from
        // requestParams.
        SnapShotsRequestType.REGION_CODE -> {
            vm.execute(block = {
                val regionCode = vm.requestParams["regionCode"].toString()
                val buCode = vm.requestParams["businessUnitCode"].toString()

                vm.profileUseCase.getBranchCode(buCode, regionCode)
            }) {
                vm.optionsLists.value?.branchType = it
                vm.isLoading.asMutable().value = false
            }
        }

        SnapShotsRequestType.BRANCH_CODE -> {
            vm.execute(block = {
                val branchCode = vm.requestParams["branchCode"].toString()
                vm.profileUseCase.getSubBranch(branchCode)
            }, success = SubBranchTypeUpdate(vm))
        }

        SnapShotsRequestType.PROFILE_DATA -> {
            vm.execute(block = EmployeeDetailsLoader(vm), success = EmployeeBasicInfoHandler(vm))
        }

        SnapShotsRequestType.PII_DATA -> {
            vm.execute(block = PiiDetailLoader(vm), success = PiiDetailsHandler(vm))
        }

        SnapShotsRequestType.PII_SUBMIT -> {
            vm.execute(block = PiiActionLoader(vm), success = ValidationErrorHandler(vm))
        }

        else -> Unit
    }
}
