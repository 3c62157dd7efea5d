/*
 * Backs a dialog that edits one section of a detail record: the details, the description or the
 * organization. `init` starts a coroutine that loads the current user and the field settings, then
 * fills the base's LiveData fields for the chosen section and loads its lookup lists. The same
 * coroutine then re-checks the form every second for as long as the scope lives. `save` reads
 * those same base fields back into a copy of `talvoVanDetail`, so the field each value was written
 * to in `init` must match the field `save` reads it from.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.JobFiledType
import com.ellavia.domain.model.inbox.TalvoVanDetail
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.domain.model.inbox.TalvoVanSettingRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.talvovan.model.CityItem
import com.ellavia.talvovan.model.EditTalvoVanType
import com.ellavia.talvovan.model.SuggestedQuestionItem
import com.ellavia.talvovan.model.SuggestionItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Most use cases go straight to `BaseTalvoVanVm`; only `taskUseCase` is kept here, for the
 * current-user lookup in `init`.
 */
class EditTalvoVanVm(
    talvoVanUseCase: ITalvoVanUseCase,
    private val taskUseCase: ITasksUseCase,
    fileUploadUseCase: IFileUploadUseCase,
    featureUseCase: SupportedFeatureUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseTalvoVanVm(
    talvoVanUseCase,
    menuUseCase,
    moreUseCase,
    dialogDelegate,
    fileUploadUseCase,
    featureUseCase
) {

    /**
     * Overrides the base property with the constructor argument; `getJobDetailSetting` calls it to
     * fetch the field settings.
     */
    override val talvoVanUseCase = talvoVanUseCase

    // The dialog's observer names the base's fields thus: the experience and salary ranges with their
    // settings and errors, the openings' setting and error, the attachment's name, the skills, the uploaded file
    val experienceDetail get() = descriptionDetail
    /**
     * Each alias is a getter, so every read returns whatever object the base field holds at that
     * moment, not a reference captured at construction.
     */
    val minExperienceText get() = descriptionText
    val maxExperienceText get() = maxExperience
    val minExperienceError get() = experience
    val maxExperienceError get() = ageLimit
    val ageDetail get() = responsibilitiesDetail
    val minAgeText get() = skillsText
    val maxAgeText get() = responsibilitiesText
    val minAgeError get() = minSalary
    val maxAgeError get() = maxSalary
    val welcomeMessageDetail get() = noteDetail
    val welcomeMessageError get() = openings
    val attachmentName get() = documentName
    val assets get() = skills
    val selectedValue get() = documentFileName
    val reportingLineName = MutableLiveData<String?>()

    /** The requisition with the edited section's values, which the details show and send with their action. */
    fun save(): TalvoVanDetail? = talvoVanDetail?.let { d ->
        when (editTalvoVanType.value) {
            // Each id falls back to the one in `d` when nothing is selected, but each name uses
            // `orEmpty()`, so a null name clears the stored name. The openings count parses
            // `note`: "3" gives 3, while "abc" or "null" gives `d.noOfOpening`. Each location's
            // city code is parsed back to an int, so "12" gives `ItemIdText(12, name)` and a
            // non-numeric code gives 0. If `documents` is null, the list becomes null rather than
            // keeping `d`'s list.
            EditTalvoVanType.DETAIL -> d.copy(
                jobTitle = title.value.orEmpty(), noOfOpening = note.value?.toIntOrNull() ?: d.noOfOpening,
                employeeTypeId = employeeTypeSelected.value?.id ?: d.employeeTypeId, employeeType = employeeTypeName.value.orEmpty(),
                seniorityId = seniorityLevelSelected.value?.id ?: d.seniorityId, seniorityName = seniorityNameText.value.orEmpty(),
                functionId = jobFunctionSelected.value?.id ?: d.functionId, functionName = jobFunctionName.value.orEmpty(),
                customerId = customerSelected.value?.customerId ?: d.customerId, customerName = customerName.value.orEmpty(),
                projectId = projectSelected.value?.id ?: d.projectId, projectName = projectName.value.orEmpty(),
                preferredLocationOptionId = preferredLocationSelected.value?.id ?: d.preferredLocationOptionId,
                preferredLocationOptionName = preferredLocationName.value.orEmpty(),
                preferredLocationList = documents.value?.map { ItemIdText(it.item.cityCode.toIntOrNull() ?: 0, it.item.cityName) }
            )
            // This mirrors `init`'s mapping: `descriptionText` and `maxExperience` hold the
            // experience range, and `skillsText` and `responsibilitiesText` hold the salary range.
            // `skillsName` comes from the base's `skillsText()` function, not from the
            // `skillsText` LiveData. If `qualifications` is empty, `d`'s list is kept; otherwise
            // the selection replaces it.
            EditTalvoVanType.DESCRIPTION -> d.copy(
                jobDescriptionBodyWithHtml = reportingLine.value.orEmpty(), documentFileName = documentName.value.orEmpty(),
                uploadedFileName = documentFileName.value.orEmpty(), experienceFrom = descriptionText.value.orEmpty(),
                experienceTo = maxExperience.value.orEmpty(), salaryFrom = skillsText.value.orEmpty(),
                salaryTo = responsibilitiesText.value.orEmpty(), skillsName = skillsText(),
                qualificationList = if (qualifications.isEmpty()) d.qualificationList else selectedQualifications
            )
            // Each code falls back to `d`'s code when no model is selected, while the names are
            // taken as they stand. A manager id of 0 or null keeps `d`'s manager. `urgencyStatus`
            // becomes "H" when the switch is on, so any non-empty status loaded in `init` comes
            // back as "H", and an off switch gives "".
            EditTalvoVanType.ORGANIZATION -> d.copy(
                companyCode = company?.companyCode ?: d.companyCode, company = companyName.value.orEmpty(),
                businessUnitCode = businessUnit?.businessUnitCode ?: d.businessUnitCode, businessUnit = businessUnitName.value.orEmpty(),
                departmentCode = department?.code ?: d.departmentCode, department = departmentName.value.orEmpty(),
                subDepartmentCode = subDepartment?.subDepartmentCode ?: d.subDepartmentCode, subDepartment = subDepartmentName.value.orEmpty(),
                designationCode = designation?.code ?: d.designationCode, designation = designationName.value.orEmpty(),
                gradeCode = grade?.code ?: d.gradeCode, grade = gradeName.value.orEmpty(),
                levelCode = level?.code ?: d.levelCode, level = levelName.value.orEmpty(),
                regionCode = region?.regionCode ?: d.regionCode, region = regionName.value.orEmpty(),
                branchCode = branch?.code ?: d.branchCode, branch = branchName.value.orEmpty(),
                subBranchCode = subBranchModel?.subBranchCode ?: d.subBranchCode, subBranch = subBranchName.value.orEmpty(),
                reportingManagerId = employeeId.value?.takeIf { it != 0 } ?: d.reportingManagerId,
                reportingName = employeeName.value.orEmpty(), reportingCode = employeeCode.value.orEmpty(),
                urgencyStatus = if (isRemoteAllowed.value == true) "H" else ""
            )
            else -> d
        }
    }

    /**
     * `dynamicValues` is keyed by each visible custom field's `labelNameAccessId`. This returns ""
     * for a hidden field, for a key with no entry, or for any call made before the settings have
     * loaded.
     */
    fun getInputValueText(type: JobFiledType) =
        dynamicValues[type.id]?.inputValue?.value ?: ""

    // Routes each configured field to its detail holder; custom job opening fields are
    // filled from the current detail and collected into the dynamic list.
    @Suppress("CyclomaticComplexMethod")
    private fun getJobDetailSetting() {
        // Created outside the coroutine and filled inside it, so the list is only complete once
        // the launched block finishes.
        val filteredList = arrayListOf<TalvoVanDynamicDetail>()
        // The function returns at once; `init` does not wait here, so the dynamic fields and
        // detail holders are filled some time after the section's own values are seeded.
        viewModelScope.launch {
            // If `getData()` yields null, the loop is skipped and the dynamic list below is set to
            // empty.
            talvoVanUseCase.getTalvoVanSetting(TalvoVanSettingRequest()).getData()?.forEach {
                // `isCarrierPortal` is passed as the second argument of `setDataValue` for each
                // custom field.
                val fake = it.isCarrierPortal
                // A setting whose `fieldName` matches none of these enum names is ignored. A
                // repeated name overwrites the holder for a fixed field but adds a second entry
                // for a custom field.
                when (it.fieldName) {
                    // Each of the ten custom fields is seeded with the matching text from the
                    // current detail, or "" when there is no detail, and is then queued for the
                    // dynamic list.
                    JobFiledType.JOBOPENINGFIELD1.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldOne ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD2.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldTwo ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD3.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldThree ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD4.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldFour ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD5.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldFive ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD6.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldSix ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD7.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldSeven ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD8.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldEight ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD9.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldNine ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOBOPENINGFIELD10.name -> {
                        it.setDataValue(
                            talvoVanDetail?.jobFieldTen ?: "",
                            fake
                        )
                        filteredList.add(it)
                    }
                    JobFiledType.JOB_TITLE.name -> titleDetail.value = it
                    JobFiledType.JOB_TYPE.name -> summaryDetail.value = it
                    JobFiledType.FK_DEPT_CODE.name -> departmentDetail.value = it
                    // The SALARY setting goes to `responsibilitiesDetail`, which the dialog reads
                    // as `ageDetail`. The EXPERIENCE setting goes to `descriptionDetail`, which it
                    // reads as `experienceDetail`.
                    JobFiledType.SALARY.name -> responsibilitiesDetail.value = it
                    JobFiledType.EXPERIENCE.name -> descriptionDetail.value = it
                    JobFiledType.SKILLS.name -> skillsDetail.value = it
                    JobFiledType.FK_CORE_MST_CUSTOMER_ID.name -> customerDetail.value = it
                    JobFiledType.FK_PROJECT_ID.name -> projectDetail.value = it
                    JobFiledType.FK_SUBDEPT_CODE.name -> subDepartmentDetail.value = it
                    JobFiledType.FK_SUBBRANCH_CODE.name -> subBranchDetail.value = it
                    JobFiledType.FK_CURRENCY_CODE.name -> currencyDetail.value = it
                    JobFiledType.FK_PREF_LOC_OPT_ID.name -> preferredLocationDetail.value = it
                    JobFiledType.FK_SENIORITY_ID.name -> seniorityDetail.value = it
                    JobFiledType.JOB_DESCRIPTION_BODY.name -> reportingLineDetail.value = it
                    JobFiledType.URGENCY_STATUS.name -> remoteDetail.value = it
                    JobFiledType.FK_REP_MGR_ID.name -> employeeDetail.value = it
                    JobFiledType.FK_EMP_TYPE_ID.name -> employeeTypeDetail.value = it
                    JobFiledType.FK_LEVEL_CODE.name -> levelDetail.value = it
                    JobFiledType.FK_GRADE_CODE.name -> gradeDetail.value = it
                    JobFiledType.FK_QUALIFICATION_CODE.name -> qualificationDetail.value = it
                    JobFiledType.FK_FUNCTION_ID.name -> jobFunctionDetail.value = it
                    JobFiledType.FK_DESIG_CODE.name -> designationDetail.value = it
                    JobFiledType.FK_COMPANY_CODE.name -> companyDetail.value = it
                    JobFiledType.FK_BUSINESSUNIT_CODE.name -> businessUnitDetail.value = it
                    JobFiledType.FK_REGION_CODE.name -> regionDetail.value = it
                    JobFiledType.FK_BRANCH_CODE.name -> branchDetail.value = it
                    JobFiledType.JOB_ATTACHMENT.name -> documentNameDetail.value = it
                    // The openings setting goes to `noteDetail`, which the dialog reads as
                    // `welcomeMessageDetail`, matching the `note` field that `save` parses as the
                    // count.
                    JobFiledType.NO_OF_OPENING.name -> noteDetail.value = it
                }
            }
            // Only visible custom fields reach the form.
            dynamicDetails.asMutable().value = filteredList.filter { it.isVisible }
            // This reads back the list just set: `setValue` is synchronous and `viewModelScope`
            // runs on the main dispatcher. Entries are never removed from `dynamicValues`, so a
            // repeated load only overwrites keys.
            dynamicDetails.value?.forEach { dynamicValues[it.labelNameAccessId] = it }
        }
    }

    /**
     * The dialog calls this once with its section type; everything runs inside one
     * `viewModelScope` coroutine, so cancelling the scope stops the loop at the end too.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun init(editTalvoVanDialogArgs: EditTalvoVanDialogArgs) {
        viewModelScope.launch {
            // The current user is fetched before the settings and the lookup lists are requested.
            employee = taskUseCase.getCurrentUser().getData()
            getJobDetailSetting()
            when (editTalvoVanDialogArgs.type) {
                EditTalvoVanType.DETAIL -> {
                    loadEmployeeTypes()
                    loadSeniorityLevels()
                    loadJobFunctions()
                    loadCustomers()
                    loadPreferredLocations()
                    // Projects are listed for the detail's customer, with 0 when there is no
                    // detail.
                    loadProjects(talvoVanDetail?.customerId ?: 0)
                    jobCode.value = talvoVanDetail?.jobCode
                    summary.value = talvoVanDetail?.type
                    reference.value = talvoVanDetail?.position
                    title.value = talvoVanDetail?.jobTitle
                    // `Int?.toString()` gives "null" when there is no detail, and `save` then
                    // parses that back to `d.noOfOpening`.
                    note.value = talvoVanDetail?.noOfOpening.toString()
                    seniorityNameText.value = talvoVanDetail?.seniorityName
                    // This is true only for a non-empty location list, and null when the detail or
                    // its list is null.
                    isManagerSet.value = talvoVanDetail?.preferredLocationList?.isNotEmpty()
                    // Each stored location becomes a `CityItem` whose code is the id as text, for
                    // example 12 becomes "12"; `save` parses it back to 12.
                    documents.asMutable().value = talvoVanDetail?.preferredLocationList?.map {
                        CityItem(
                            item = City(
                                cityCode = it.id.toString(),
                                cityName = it.text
                            )
                        )
                    }
                }
                EditTalvoVanType.DESCRIPTION -> {
                    // Keeps the HTML version: the form shows and sends the body from reportingLine.
                    reportingLine.value = talvoVanDetail?.jobDescriptionBodyWithHtml
                    documentName.value = talvoVanDetail?.documentFileName
                    // The experience range fills `descriptionText` and `maxExperience`, and the
                    // salary range below fills `skillsText` and `responsibilitiesText`. `save`
                    // reads these same four fields back.
                    descriptionText.value = talvoVanDetail?.experienceFrom
                    maxExperience.value = talvoVanDetail?.experienceTo
                    qualificationsText.value = talvoVanDetail?.qualifications
                    skillsText.value = talvoVanDetail?.salaryFrom
                    responsibilitiesText.value = talvoVanDetail?.salaryTo
                    documentFileName.value = talvoVanDetail?.uploadedFileName
                    // Every skill already on the detail starts out selected.
                    val list = arrayListOf<SuggestionItem>()
                    talvoVanDetail?.skills?.forEach {
                        list.add(SuggestionItem(it, selected = true))
                    }

                    skills.asMutable().value = list
                    loadCurrencies()
                    loadQualifications()
                    loadJobFunctions()
                }
                EditTalvoVanType.ORGANIZATION -> {
                    employeeName.value = talvoVanDetail?.reportingName
                    employeeCode.value = talvoVanDetail?.reportingCode
                    // The switch is on for any non-empty urgency status; it is null when there is
                    // no detail or no status.
                    isRemoteAllowed.value = talvoVanDetail?.urgencyStatus?.isNotEmpty()
                    isQuestionsEnabled.value = talvoVanDetail?.questionList?.isNotEmpty()
                    // Existing questions are listed unselected, and the questions switch is on
                    // only when there are any.
                    suggestedQuestions.asMutable().value = talvoVanDetail?.questionList?.map {
                        SuggestedQuestionItem(it.question, selected = false)
                    }

                    // Each level is loaded by its parent's code from the stored detail, with ""
                    // when it is missing. Business units are loaded by company; departments,
                    // designations, grades and levels by business unit; sub-departments by
                    // department; branches by business unit and region; and sub-branches by
                    // branch.
                    loadCompanies()
                    loadBusinessUnits(talvoVanDetail?.companyCode.orEmpty())
                    loadDepartments(talvoVanDetail?.businessUnitCode.orEmpty())
                    loadSubDepartments(talvoVanDetail?.departmentCode.orEmpty())
                    loadDesignations(talvoVanDetail?.businessUnitCode.orEmpty())
                    loadGrades(talvoVanDetail?.businessUnitCode.orEmpty())
                    loadLevels(talvoVanDetail?.businessUnitCode.orEmpty())
                    loadRegions()
                    loadBranches(
                        talvoVanDetail?.businessUnitCode.orEmpty(),
                        talvoVanDetail?.regionCode.orEmpty()
                    )
                    loadSubBranches(talvoVanDetail?.branchCode.orEmpty())
                }
                else -> {}
            }
            // Re-validate the form once per second while the scope is alive.
            while (isActive) {
                // `delay` suspends for one second and throws on cancellation, which ends the loop
                // when the scope is cancelled.
                delay(1000)
                // `validate()` decides whether the form can be saved. Calling `init` again would
                // start a second loop that sets this same field.
                isEditable.value = validate()
                updateQuestionErrors()
            }
        }
    }
}
