package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.ProfileFlowID
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.essentials.ext.asMutable

/**
 * Runs the use-case call for one request type through vm.execute, then applies the result to the
 * view model's state in the callback.
 */
private suspend fun apiAction(type: SnapShotsRequestType, vm: SnapshotVm) {
    when (type) {
        SnapShotsRequestType.SUBMIT_DATA -> {
            vm.execute(block = {
                vm.showProgress()
                vm.profileUseCase.submitData(vm.requestParams)
            }) {
                vm.dismissDialog()
                vm.postErrorMessage(it.message, it.validationType)
                // The message is posted on both outcomes. Only a success keeps loading on and
                // moves on to the status check.
                if (it.success) {
                    vm.isLoading.asMutable().value = true
                    vm.checkRequestStatus()
                }
            }
        }

        SnapShotsRequestType.VALIDATE_WORKFLOW -> {
            vm.execute(block = {
                val payload = ValidateFlowRequest(
                    docNo = vm.requestId,
                    smFlowId = ProfileFlowID.PROFILE_SNAPSHOTS.id.toString()
                )
                vm.profileUseCase.validateWorkflow(payload)
            }) {
                vm.isSuccess.asMutable().value = it.success
                vm.statusMessage.value = it.message
                // The status check runs whether or not validation succeeded.
                vm.checkRequestStatus()
            }
        }

        SnapShotsRequestType.OPTIONS_LIST -> {
            vm.execute(block = { vm.profileUseCase.snapOptionsList() }) {
                vm.optionsLists.value = it
                // isLoading is cleared here only when isSuccess is false. Otherwise it is left for
                // the other request flows to settle.
                if (vm.isSuccess.value == false) {
                    vm.isLoading.asMutable().value = false
                }
            }
        }

        SnapShotsRequestType.POSITION -> {
            vm.execute(block = {
                vm.profileUseCase.getPositionType(vm.requestParams["positionCode"].toString())
            }) {
                vm.isLoading.asMutable().value = false
                vm.requestParams["positionCode"] = it.positionCode
                vm.requestParams["positionType"] = TransactionType.get(it.positionType.toInt())
            }
        }

        SnapShotsRequestType.BUSINESS_UNIT_CODE -> {
            vm.execute(block = {
                val buCode = vm.requestParams["businessUnitCode"].toString()
                vm.profileUseCase.getBusinessUnitData(buCode)
            }) {
                // Only the fields of an already loaded options list are updated. If optionsLists
                // holds null, the result is dropped. Changing a property in place does not
                // re-notify LiveData observers.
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
            vm.execute(block = {
                vm.profileUseCase.getCompanyData(vm.requestParams)
            }) {
                vm.optionsLists.value?.countryType = it.countryType
                vm.optionsLists.value?.stateType = it.stateType
                vm.optionsLists.value?.cityType = it.cityType
                vm.isLoading.asMutable().value = false
                // Company data also marks isSuccess true, unlike the other lookups, which only
                // clear isLoading.
                vm.isSuccess.asMutable().value = true
            }
        }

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
            }) {
                vm.optionsLists.value?.subBranchType = it
                vm.isLoading.asMutable().value = false
            }
        }

        SnapShotsRequestType.PROFILE_DATA -> {
            vm.execute(block = { vm.profileUseCase.getProfileData() }) { data ->
                vm.isLoading.let {
                    // Raises isLoading only when it is currently false. postValue applies later on
                    // the main thread, so a value set directly before then is overwritten.
                    if (it.value == false) it.asMutable()
                        .postValue(true)
                }
                // When data is null, requestParams and the saved profile are left unchanged, but
                // submit() and isSuccess = true still run.
                data?.let {
                    vm.requestParams["businessUnitCode"] = it.businessUnitCode
                    vm.requestParams["locationCode"] = it.locationCode
                    vm.requestParams["groupCode"] = it.groupCode

                    vm.requestParams["locationLabel"] = it.locationLabel
                    vm.requestParams["groupLabel"] = it.groupLabel
                    vm.requestParams["buLable"] = it.buLable

                    vm.profileUseCase.saveProfileData(data.toProfileData())
                }
                vm.submit()
                vm.isSuccess.asMutable().value = true
            }
        }

        SnapShotsRequestType.PII_DATA -> {
            vm.execute(block = {
                vm.showProgress()
                vm.profileUseCase.getPIIData()
            }) {
                vm.dismissDialog()
                // Copies PII fields into requestParams, where PII_SUBMIT later reads them. A null
                // result leaves earlier values in place, yet isSuccess is still set true.
                it?.apply {
                    vm.requestParams[NEW_CITIZEN] = citizenCode
                    vm.requestParams[NEW_EMP_SINCE] = employedSince
                    vm.requestParams[NEW_NATIONALITY] = nationalityCode
                    vm.requestParams[NEW_RELIGION_CODE] = religionCode
                    vm.requestParams[NEW_SALUTATION] = salutationCode
                    vm.requestParams[NEW_PASSPORT_NO] = passportNo
                    vm.requestParams[NEW_PASSPORT_ISSUE_DATE] = passportIssueDate
                    vm.requestParams[NEW_PASSPORT_VALID_UNTIL] = passportValidity
                    vm.requestParams[NEW_ETHNIC_CODE] = ethnicCode
                    vm.requestParams[NEW_MANPOWER_NO] = manpowerNo
                    vm.requestParams[NEW_TITLE_CODE] = titleCode
                    vm.requestParams[NEW_TITLE_ID] = titleId
                    vm.requestParams[NEW_THIRD_NAME] = thirdName
                    vm.requestParams[IS_INTERNAL_EMPLOYEE] = isInternalEmployee
                    vm.requestParams[NEW_ETHNIC_CODE_VALUE] = ethnicLabel
                    vm.requestParams[NEW_CITIZEN_VALUE] = citizenLabel
                    vm.requestParams[NEW_NATIONALITY_VALUE] = nationalityLabel
                    vm.requestParams[NEW_RELIGION_CODE_VALUE] = religionLabel
                    vm.requestParams[NEW_SALUTATION_VALUE] = salutationLabel
                    vm.requestParams[NEW_TITLE_CODE_VALUE] = titleLable
                    vm.requestParams[NEW_PREFIX] = prefix
                }
                vm.isSuccess.asMutable().value = true
            }
        }

        SnapShotsRequestType.PII_SUBMIT -> {
            vm.execute(block = {
                vm.showProgress()
                vm.profileUseCase.getPIIData(vm.requestParams[NEW_NATIONALITY].toString())
            }) { data ->
                vm.dismissDialog()
                vm.isLoading.asMutable().value = false
                // Any returned entry whose value contains the current passport number posts the
                // mapping error. isEdit is emitted only when no entry matches.
                val id = data.find { it.value.contains(vm.requestParams[NEW_PASSPORT_NO].toString()) }
                if (id == null) vm.isEdit.asMutable().value = Unit
                else vm.postErrorMessage(vm.resourceWrapper.getString(R.string.mapping_error))
            }
        }
    }
}
