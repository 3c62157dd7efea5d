/*
 * Turns ProfileService calls into the models of the profile, candidate and approval screens, while
 * many methods pass a call straight through. A typical getter fetches a page layout and returns
 * its Error unchanged on failure. It then fetches the record, fills the layout and splits the
 * fields into sections by property name against the companion's key sets. Side option lookups fall
 * back to empty lists instead of failing. Filling changes the service's StaticPageDetails objects
 * in place, and every section list points at those same objects. The approval getters pass the
 * request's data, the current data, the form layout and employee.json to the VelteLinItem
 * builders.
 */
package com.ellavia.data.usecase.profile

import android.content.Context
import com.ellavia.data.service.ProfileService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.ProfileRequestAction
import com.ellavia.domain.model.inbox.TransferRequestAction
import com.ellavia.domain.model.inbox.TransferRequestData
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.domain.model.inbox.getDocumentList
import com.ellavia.domain.model.inbox.getFamilyList
import com.ellavia.domain.model.inbox.getOtherList
import com.ellavia.domain.model.inbox.getTransferDetailsList
import com.ellavia.domain.model.inbox.healthInsurance
import com.ellavia.domain.model.inbox.previousEmployerToUiItems
import com.ellavia.domain.model.inbox.professionInfoList
import com.ellavia.domain.model.inbox.snapShotsToUiItems
import com.ellavia.domain.model.profile.BankInfo
import com.ellavia.domain.model.profile.BusinessUnitAction
import com.ellavia.domain.model.profile.CandidateBasicInfo
import com.ellavia.domain.model.profile.CityAction
import com.ellavia.domain.model.profile.DocumentList
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EDUCATION_INFO
import com.ellavia.domain.model.profile.EXPERIENCE_INFO
import com.ellavia.domain.model.profile.EmailVerifier
import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.model.profile.EmployeeFamilyInfo
import com.ellavia.domain.model.profile.EmployeeHealthInsuranceInfo
import com.ellavia.domain.model.profile.EmployeeInfo
import com.ellavia.domain.model.profile.EmployeePII
import com.ellavia.domain.model.profile.EmployeePersonalInfo
import com.ellavia.domain.model.profile.EmployeePhotoAction
import com.ellavia.domain.model.profile.EmployeeProfessionInfo
import com.ellavia.domain.model.profile.FamilyOptionsLists
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.ellavia.domain.model.profile.HealthInsuranceOptionsLists
import com.ellavia.domain.model.profile.IS_DEPENDENT
import com.ellavia.domain.model.profile.IS_EMAIL_VERIFIED
import com.ellavia.domain.model.profile.IS_HOSTEL
import com.ellavia.domain.model.profile.IS_SCHOOL
import com.ellavia.domain.model.profile.OtherInfo
import com.ellavia.domain.model.profile.OtherRemarkDetails
import com.ellavia.domain.model.profile.PassportInfo
import com.ellavia.domain.model.profile.PiiDetails
import com.ellavia.domain.model.profile.PreviousEmployeeInfo
import com.ellavia.domain.model.profile.ProfessionOptionsLists
import com.ellavia.domain.model.profile.ProfileFormType
import com.ellavia.domain.model.profile.ProfileOptionsLists
import com.ellavia.domain.model.profile.QUALIFICATION_NAME
import com.ellavia.domain.model.profile.QUALIFICATION_TYPE
import com.ellavia.domain.model.profile.REIMBURSE_ACCOUNT_NUMBER
import com.ellavia.domain.model.profile.SIGNATURE_NAME
import com.ellavia.domain.model.profile.SIGNATURE_PATH
import com.ellavia.domain.model.profile.SNAP_FORM_ID
import com.ellavia.domain.model.profile.SPECIALIZATION_NAME
import com.ellavia.domain.model.profile.SkillsData
import com.ellavia.domain.model.profile.SkillsInfoRequest
import com.ellavia.domain.model.profile.SkillsInfoSubmitRequest
import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.StateAction
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.SubBranchAction
import com.ellavia.domain.model.profile.SubBranchDetails
import com.ellavia.domain.model.profile.SubDepartmentAction
import com.ellavia.domain.model.profile.UPLOAD_FILE_PATH
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.UploadProfilePicAction
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import org.json.JSONObject

/**
 * Builds the profile screens' sections from the server's page layouts: each layout field is kept
 * when it is visible to the viewer, sorted by sequence, and gets its value from the employee's
 * record under its propertyName. The approval pages compare the request with the employee's
 * current record through the builders of VelteLinItem.
 */
class ProfileUseCase(
    private val context: Context,
    private val profileService: ProfileService,
    private val userRepository: UserRepository
) : IProfileUseCase {

    /**
     * With no stored user this is the default request error.
     */
    override suspend fun getCurrentUser(): RequestResult<Employee> =
        userRepository.getCurrentUser()?.let { RequestResult.Success(it) }
            ?: RequestResult.Error.defaultRequestError()

    /**
     * The fetched user replaces the stored one only when the call succeeds.
     */
    override suspend fun syncCurrentUser(): RequestResult<Employee> {
        val result = profileService.getCurrentUser()
        if (result is RequestResult.Success) userRepository.updateCurrentUser(result.data)
        // The caller receives the service's result as it came, error included.
        return result
    }

    /**
     * The snapshot layout is split into basic, employment and position sections. For a
     * contractual employee with the contractual setting on, the resignation, status, retirement
     * and confirmation fields are left out.
     */
    override suspend fun getEmployeeDetails(
        employeeId: Int,
        isEmployee: Boolean,
    ): RequestResult<EmployeeBasicInfo> {
        // The three calls run one after another and all finish before any result is checked, so a
        // failed layout still costs the record and contractual calls.
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(SNAP_FORM_ID)
        val recordResult = profileService.getEmployeeBasicDetails(employeeId)
        val contractualResult = profileService.isContractual()
        // RequestResult.Error is not generic, so the same Error object can be returned as this
        // method's result. A layout failure is reported ahead of a record failure.
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        if (recordResult !is RequestResult.Success) return recordResult as RequestResult.Error
        // Only the first record is read. An empty list gives an empty map, so every field then
        // shows an empty value.
        val record = recordResult.data.firstOrNull().orEmpty()
        // The setting and the record must agree. The employee type id text is lowercased before
        // comparison, so "Contractual" matches, while a missing id becomes the text "null" and
        // never does. A failed contractual call also counts as not contractual.
        val isContractual = contractualResult.data?.isContractual() == true &&
                record[SnapShotsRequestType.EMPLOYEE_TYPE_ID.id].toString().lowercase() == CONTRACTUAL
        // Hidden fields are removed before the split, so they appear in no section.
        val fields = fillLayout(layoutResult.data, record, isEmployee).filter {
            !isContractual || it.propertyName !in CONTRACTUAL_HIDDEN
        }
        // The display name joins first, middle and last names with spaces after dropping blank
        // parts, so "A", null and "B" give "A B". isEmailVerified holds only when the record
        // stores Boolean true, not the text "true".
        return RequestResult.Success(
            EmployeeBasicInfo(
                map = record.toStringMap(),
                basicDetails = fields.filter {
                    // A field lands here unless its name is in either key set, so unknown or newly
                    // added layout fields default to the basic section.
                    it.propertyName !in EMPLOYMENT_KEYS && it.propertyName !in POSITION_KEYS
                },
                otherDetails = fields.filter { it.propertyName in EMPLOYMENT_KEYS },
                positionDetails = fields.filter { it.propertyName in POSITION_KEYS },
                mapData = record,
                employeeInfo = EmployeeInfo(
                    name = listOf("firstName", "middleName", "lastName")
                        .map { record[it].text() }.filter { it.isNotBlank() }.joinToString(" "),
                    image = record["imageVirtualPath"].text(),
                    companyCode = record["companyCode"].text(),
                    officialEmail = record["officialEmail"].text(),
                    mobileNo = record["mobileNo"].text(),
                    signatureName = record[SIGNATURE_NAME].text(),
                    signaturePath = record[SIGNATURE_PATH].text(),
                    isPhotoEdit = isEmployee
                ),
                contractual = isContractual,
                isEmailVerified = record[IS_EMAIL_VERIFIED] == true
            )
        )
    }

    /**
     * The passport number and expiry come from the first personal record, with "" wherever the
     * record or value is missing. A failed call returns its Error.
     */
    override suspend fun getPassportInfo(employeeId: Int): RequestResult<PassportInfo> =
        profileService.getPersonalInfo(employeeId).mapData { records ->
            val record = records.firstOrNull().orEmpty()
            PassportInfo(
                number = record[SnapShotsRequestType.PASSPORT_NO.id].text(),
                date = record[SnapShotsRequestType.PASSPORT_EXPIRE_DATE.id].text()
            )
        }

    override suspend fun getFormList(employeeType: String): RequestResult<List<FormType>> =
        profileService.getFormList(employeeType)

    /**
     * Fields of the present address end in "Current", those of the permanent one in "Permanent";
     * the contact fields form their own section and the rest are identification details.
     */
    override suspend fun getEmployeePersonalDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeePersonalInfo> {
        // The layout is fetched first; when it fails, the personal record is never requested.
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        return profileService.getPersonalInfo(employeeId).mapData { records ->
            val record = records.firstOrNull().orEmpty()
            val fields = fillLayout(layoutResult.data, record, isEmployee)
            // Matching ignores case, so "addressCurrent" and "currentCity" both count as
            // present-address fields.
            val present = fields.filter { it.propertyName.orEmpty().contains("current", true) }
            // ADD_AS_PRESENT is filed with the permanent fields even though its id need not
            // contain "permanent".
            val permanent = fields.filter {
                it.propertyName.orEmpty().contains("permanent", true) ||
                        it.propertyName == SnapShotsRequestType.ADD_AS_PRESENT.id
            }
            // Contact fields are matched by exact property name against CONTACT_KEYS.
            val contact = fields.filter { it.propertyName in CONTACT_KEYS }
            // The three sections are not exclusive; for example, a contact field whose name
            // contains "current" sits in two lists. Only the identification section subtracts
            // everything the other three claim.
            EmployeePersonalInfo(
                map = record.toStringMap(),
                identificationDetails = fields - present.toSet() - permanent.toSet() - contact.toSet(),
                contactDetails = contact,
                presentResidenceDetails = present,
                permanentResidenceDetails = permanent,
                mapData = record.toStringMap()
            )
        }
    }

    override suspend fun getGenders(): RequestResult<List<DropDownReason>> =
        profileService.getGenders()

    /**
     * Only the country list can fail this call. The state, city, relationship and ISD lookups
     * after it run one by one, and any that yields no data contributes an empty list.
     */
    override suspend fun getOptionsForProfile(
        presentCountryCode: String,
        permanentCountryCode: String,
        presentStateCode: String,
        permanentStateCode: String,
    ): RequestResult<ProfileOptionsLists> {
        // Goes through this class's own getCountryList, the same path the standalone country
        // dropdown uses.
        val country = getCountryList()
        if (country !is RequestResult.Success) return country as RequestResult.Error
        return RequestResult.Success(
            ProfileOptionsLists(
                country = country.data,
                presentState = getState(presentCountryCode).data.orEmpty(),
                permanentState = getState(permanentCountryCode).data.orEmpty(),
                presentCities = getCity(presentStateCode).data.orEmpty(),
                permanentCities = getCity(permanentStateCode).data.orEmpty(),
                relationShip = profileService.getRelationShip().data.orEmpty(),
                isdList = getISDList().data.orEmpty()
            )
        )
    }

    override suspend fun getCountryList(): RequestResult<List<DropDownReason>> =
        profileService.getCountryList()

    override suspend fun getState(presentCountryCode: String): RequestResult<List<DropDownReason>> =
        profileService.getState(StateAction(countryCode = presentCountryCode))

    override suspend fun getCity(stateCode: String): RequestResult<List<DropDownReason>> =
        profileService.getCity(CityAction(stateCode = stateCode))

    override suspend fun getISDList(): RequestResult<List<DropDownReason>> =
        profileService.getISDList()

    override suspend fun submitPersonalInfoData(mapData: Map<String, String>): RequestResult<ValidationResponse> =
        profileService.submitPersonalInfoData(mapData)

    override suspend fun uploadProfilePic(
        uploadDocRequest: UploadProfilePicAction,
    ): RequestResult<ImageResponse> = profileService.uploadProfilePic(uploadDocRequest)

    /**
     * Layout fields named like an ExperienceInfo property make the experience form, the others
     * the education form.
     */
    override suspend fun getProfessionDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeProfessionInfo> {
        // Only a failed layout ends the call here; a failed profession call is returned through
        // mapData.
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        return profileService.getProfessionInfo(employeeId).mapData { info ->
            val fields = fillLayout(layoutResult.data, emptyMap(), isEmployee)
            val experience = fields.filter { it.propertyName in EXPERIENCE_KEYS }
            // mapData holds the entry counts as strings; for example, two experience entries give
            // "2" under EXPERIENCE_INFO. The label lookups return "" when the layout lacks that
            // property.
            EmployeeProfessionInfo(
                educationForm = fields - experience.toSet(),
                experienceForm = experience,
                mapData = mapOf(
                    EXPERIENCE_INFO to info.employeeExperienceEntity.size.toString(),
                    EDUCATION_INFO to info.employeeEducationEntity.size.toString()
                ),
                data = info,
                qualification = fields.displayNameOf(QUALIFICATION_NAME),
                specialization = fields.displayNameOf(SPECIALIZATION_NAME),
                qualificationType = fields.displayNameOf(QUALIFICATION_TYPE)
            )
        }
    }

    override suspend fun getPreviousEmployerDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<PreviousEmployeeInfo> {
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        // getPreviousInfo takes the employee id as a string. The uploaded file's path is read from
        // the same first record that fills the fields.
        return profileService.getPreviousInfo(employeeId.toString()).mapData { records ->
            val record = records.firstOrNull().orEmpty()
            PreviousEmployeeInfo(
                previousEmployeeDetails = fillLayout(layoutResult.data, record, isEmployee),
                mapData = record.toStringMap(),
                filePath = record[UPLOAD_FILE_PATH].text()
            )
        }
    }

    override suspend fun getOptionsForProfession(): RequestResult<ProfessionOptionsLists> {
        val qualification = profileService.getQualification()
        // Only the qualification list is required; qualification types default to an empty list.
        if (qualification !is RequestResult.Success) return qualification as RequestResult.Error
        return RequestResult.Success(
            ProfessionOptionsLists(
                qualification = qualification.data,
                qualificationType = profileService.getQualificationType().data.orEmpty()
            )
        )
    }

    override suspend fun getSubDepartment(departmentCode: String): RequestResult<List<DropDownReason>> =
        profileService.getSubDepartment(SubDepartmentAction(departmentCode = departmentCode))

    override suspend fun getSpecialization(qualificationCode: String): RequestResult<List<DropDownReason>> =
        profileService.getSpecialization(qualificationCode)

    override suspend fun uploadFileDoc(
        request: UploadDocRequest,
    ): RequestResult<ImageResponse> = profileService.uploadFileDoc(request)

    override suspend fun submitProfessionalInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse> =
        profileService.submitProfessionalInfo(mapData)

    override suspend fun submitPreviousEmployerDetails(mapData: Map<String, String>): RequestResult<ValidationResponse> =
        profileService.submitPreviousEmployerDetails(mapData)

    /**
     * Salary fields make the bank section and reimbursement fields the reimbursement section.
     * The salary banks are offered as a list only when the bank setting configures them.
     */
    override suspend fun getBankDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<BankInfo> {
        // Layout, bank record and settings are fetched in that order. A failure of either of the
        // first two ends the call before the next request.
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        val recordResult = profileService.getBankInfo(employeeId)
        if (recordResult !is RequestResult.Success) return recordResult as RequestResult.Error
        // A settings call that yields no data gives null, which turns off both the bank dropdown
        // and the branch flag below.
        val setting = profileService.getGeneralProfileSettings().data
        val fields = fillLayout(layoutResult.data, recordResult.data, isEmployee)
        // The prefix test is case-sensitive. For example, "reimbursementBank" joins the
        // reimbursement section, while "ReimbursementBank" stays with the salary fields.
        val reimbursement = fields.filter {
            it.propertyName.orEmpty().startsWith(REIMBURSEMENT) || it.propertyName == REIMBURSE_ACCOUNT_NUMBER
        }
        return RequestResult.Success(
            BankInfo(
                bankInfo = fields - reimbursement.toSet(),
                reimbursementInfo = reimbursement,
                mapData = recordResult.data,
                modeOptions = profileService.modeOptions().data.orEmpty(),
                bankOptions = if (setting?.configureSalaryBank == true) {
                    // Requested only when the dropdown is configured, and it may still be null if
                    // that call yields nothing.
                    profileService.getSalaryBankDetails().data
                } else null,
                isDropdownType = setting?.configureSalaryBank == true,
                isBankBranch = setting?.bankBranch == true
            )
        )
    }

    override suspend fun submitBankInfoData(mapData: Map<String, Any>): RequestResult<ValidationResponse> =
        profileService.submitBankInfoData(mapData)

    /**
     * For editing, the documents the employee may add come along as options.
     */
    override suspend fun getDocumentDetails(
        employeeId: Int,
        isEdit: Boolean,
    ): RequestResult<DocumentList> {
        val result = profileService.getDocumentDetails(employeeId)
        // Options are attached only for editing and only after a successful fetch. They are
        // assigned on the fetched object itself, so one DocumentList carries both the documents
        // and the choices.
        if (isEdit && result is RequestResult.Success) {
            result.data.optionsLists = profileService.getDocumentOptionsDetails().data.orEmpty()
        }
        return result
    }

    /**
     * True when a candidate form is visible at this stage of the candidate's process.
     */
    override suspend fun getCandidateFormDetails(type: CandidateType): Boolean =
        profileService.getCandidateFormDetails().data.orEmpty().any { it.isVisibleProfile(type) }

    /**
     * The candidate layout is split like the personal details: address and contact fields make
     * the personal section, the rest the general one.
     */
    override suspend fun getCandidateDetails(
        employeeId: Int,
        candidateType: CandidateType,
    ): RequestResult<CandidateBasicInfo> {
        // Candidate fields use the stage-based candidate visibility rule instead of fillLayout's
        // viewer rule, but they are sorted and filled the same way. Values are looked up by each
        // field's propertyName in candidate.getMap().
        val layoutResult = profileService.getCandidateStaticLayoutDetails()
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        return profileService.getCandidateDetails(employeeId).mapData { candidate ->
            val values = candidate.getMap()
            val fields = layoutResult.data
                .filter { it.isVisibleFieldForCandidate(candidateType) }
                .sortedWith(StaticPageSequenceComparator())
                .onEach { it.fill(values[it.propertyName.orEmpty()]) }
            val personal = fields.filter {
                it.propertyName.orEmpty().contains("current", true) ||
                        it.propertyName.orEmpty().contains("permanent", true) ||
                        it.propertyName in CONTACT_KEYS
            }
            // Dynamic values are matched to other-detail fields by dbColumnId, and the first match
            // wins. A field with no match is filled with an empty value. An other-details call
            // that yields nothing gives no sections rather than an error.
            val columns = candidate.dynamicDetails.orEmpty()
            CandidateBasicInfo(
                generalInfo = fields - personal.toSet(),
                personalInfoSection = personal,
                experienceInfo = candidate.workExperience.orEmpty(),
                educationInfo = candidate.qualification.orEmpty(),
                otherInfoDetailsList = profileService
                    .getInfoOtherDetails(ProfileFormType.EMPLOYEE_OTHER_DETAILS.id.toString())
                    .data.orEmpty().onEach { section ->
                        section.sectionDetails = section.sectionDetails
                            .filter { it.isVisibleFieldForCandidate(candidateType) }
                            .sortedWith(StaticPageSequenceComparator())
                            .onEach { field ->
                                field.fill(columns.firstOrNull { it.dbColumnId == field.dbColumnId }?.columnValue)
                            }
                    },
                socialDetails = candidate.socialDetails.orEmpty(),
                isFresher = candidate.isFresher
            )
        }
    }

    override suspend fun submitData(mapData: Map<String, String>): RequestResult<ValidationResponse> =
        profileService.submitData(mapData)

    override suspend fun getFileVirtualUrl(filePath: String): RequestResult<FileVirtualUrl> =
        profileService.getFileVirtualUrl(filePath)

    override suspend fun getPiiDetail(companyCode: String): RequestResult<PiiDetails> =
        profileService.getPiiDetail(companyCode)

    override suspend fun piiAction(request: EmployeePII): RequestResult<ValidationResponse> =
        profileService.submitPiiAction(request)

    override suspend fun getPiiDataPrivacy(companyCode: String): RequestResult<Boolean> =
        profileService.getPiiDataPrivacy(companyCode)

    /**
     * The family layout is split by the entity each field belongs to: children, other
     * dependents, nominees, the marital fields and, for the rest, the parents.
     */
    override suspend fun getFamilyDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeFamilyInfo> {
        // The layout and the family record are both required, in that order. The nomination types
        // fetched later default to an empty list.
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        val familyResult = profileService.getFamilyInfo(employeeId)
        if (familyResult !is RequestResult.Success) return familyResult as RequestResult.Error
        val family = familyResult.data
        // This flat map both feeds fillLayout and is returned as mapData, so a family field can
        // only show one of these eleven keys; every other field gets an empty value.
        val mapData = mapOf(
            "dateOfMarriage" to family.dateOfMarriage,
            "fatherName" to family.fatherName,
            "motherName" to family.motherName,
            "fathersDateOfBirth" to family.fathersDateOfBirth,
            "mothersDateOfBirth" to family.mothersDateOfBirth,
            "parentMedicalCode" to family.parentMedicalCode,
            "parentMedicalName" to family.parentMedicalName,
            "maritalId" to family.maritalId.toString(),
            "maritalDescription" to family.maritalDescription,
            "spouseName" to family.spouseName,
            "spouseDob" to family.spouseDob
        )
        val fields = fillLayout(layoutResult.data, mapData, isEmployee)
        // The four filters are independent. CHILD_KEYS includes the hostel, school and dependent
        // flags, so those fields sit in the child form. Whatever matches none of the four sets
        // becomes the parent section.
        val children = fields.filter { it.propertyName in CHILD_KEYS }
        val dependents = fields.filter { it.propertyName in DEPENDENT_KEYS }
        val nominees = fields.filter { it.propertyName in NOMINEE_KEYS }
        val marital = fields.filter { it.propertyName in MARITAL_KEYS }
        val nominationTypes = profileService.getNominationType().data.orEmpty()
        // nomineeForLIst indexes nomination types by id, and the last type wins when ids repeat.
        return RequestResult.Success(
            EmployeeFamilyInfo(
                parentInformation = fields - children.toSet() - dependents.toSet() -
                        nominees.toSet() - marital.toSet(),
                maritalStatusAndChild = marital,
                maritalStatusAndChildForm = children,
                otherDependentForm = dependents,
                nomineeDetailsForm = nominees,
                mapData = mapData,
                data = family,
                isChildForLIst = layoutResult.data
                    .filter { it.propertyName in CHILD_FOR_KEYS }
                    .associate {
                        // Built from the unfiltered layout, so a flag hidden from the viewer is
                        // still listed. Each flag maps to a DropDownReason of its property name
                        // and label, and a repeated property keeps its last label.
                        it.propertyName.orEmpty() to DropDownReason(it.propertyName.orEmpty(), it.displayName.orEmpty())
                    },
                nomineeForLIst = nominationTypes.associateBy { it.id }
            )
        )
    }

    override suspend fun getOptionsForFamily(): RequestResult<FamilyOptionsLists> {
        val relationship = profileService.getRelationshipWithoutSelf()
        // Relationships without self are the required list; nomination types, genders and marital
        // statuses default to empty lists.
        if (relationship !is RequestResult.Success) return relationship as RequestResult.Error
        return RequestResult.Success(
            FamilyOptionsLists(
                nominationType = profileService.getNominationType().data.orEmpty(),
                relationshipWithoutSelf = relationship.data,
                gender = profileService.getGenders().data.orEmpty(),
                maritalStatus = profileService.getMaritalStatus().data.orEmpty()
            )
        )
    }

    override suspend fun uploadSkillsFile(
        request: UploadDocRequest,
    ): RequestResult<ImageResponse> = profileService.uploadSkillsFile(request)

    override suspend fun submitFamilyInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse> =
        profileService.submitFamilyInfo(mapData)

    /**
     * The position options that depend on the company and its business unit.
     */
    override suspend fun getOptionsForSnapShotPosition(
        companyCode: String,
        businessUnitCode: String,
    ): RequestResult<SnapOptionsLists> {
        // The business units must load. If the unit's department call fails, its lists fall back
        // to an empty SnapOptionsLists.
        val businessUnits = getBusinessUnit(companyCode)
        if (businessUnits !is RequestResult.Success) return businessUnits as RequestResult.Error
        val unitData = getBusinessUnitData(businessUnitCode).data ?: SnapOptionsLists()
        // copy keeps the unit's department, designation, level and grade lists and replaces only
        // company, region and businessType.
        return RequestResult.Success(
            unitData.copy(
                company = profileService.getCompany().data.orEmpty(),
                region = profileService.getRegion().data.orEmpty(),
                businessType = businessUnits.data
            )
        )
    }

    override suspend fun getHealthInsuranceDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeHealthInsuranceInfo> {
        val layoutResult = profileService.getEmployeeStaticLayoutPersonalDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        // As in the profession details, the insurance form starts empty and the existing entries
        // travel in data. The three labels are "" when the layout lacks those properties.
        return profileService.getInsuranceInfo(employeeId).mapData { insurances ->
            val fields = fillLayout(layoutResult.data, emptyMap(), isEmployee)
            EmployeeHealthInsuranceInfo(
                insuranceForm = fields,
                data = insurances,
                insureName = fields.displayNameOf("nomineeName"),
                relationship = fields.displayNameOf("relationship"),
                insureDob = fields.displayNameOf("nomineeDateOfBirth")
            )
        }
    }

    override suspend fun getOptionsForHealthInsurance(): RequestResult<HealthInsuranceOptionsLists> {
        val relationship = profileService.getRelationShip()
        // Relationships are required; genders default to an empty list.
        if (relationship !is RequestResult.Success) return relationship as RequestResult.Error
        return RequestResult.Success(
            HealthInsuranceOptionsLists(
                relationship = relationship.data,
                gender = profileService.getGenders().data.orEmpty()
            )
        )
    }

    override suspend fun submitHealthInsuranceInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse> =
        profileService.submitHealthInsuranceInfo(mapData)

    /**
     * The option lists of the snapshot's basic and employment sections.
     */
    override suspend fun getOptionsForSnapShot(): RequestResult<SnapOptionsLists> {
        val salutation = profileService.getSalutation()
        // Only the salutation call can fail this method. The ten lookups after it run in sequence
        // and default to empty lists.
        if (salutation !is RequestResult.Success) return salutation as RequestResult.Error
        return RequestResult.Success(
            SnapOptionsLists(
                salutation = salutation.data,
                genders = profileService.getGenders().data.orEmpty(),
                moodSkills = profileService.getMoodSkills().data.orEmpty(),
                bloodGroups = profileService.getBloodGroups().data.orEmpty(),
                nationality = profileService.getNationality().data.orEmpty(),
                employeeStatus = profileService.getEmployeeStatus().data.orEmpty(),
                employeeOtherStatus = profileService.getEmployeeOtherStatus().data.orEmpty(),
                company = profileService.getCompany().data.orEmpty(),
                region = profileService.getRegion().data.orEmpty(),
                employeeType = profileService.getEmployeeType().data.orEmpty(),
                isdList = profileService.getISDList().data.orEmpty()
            )
        )
    }

    /**
     * Departments, designations, levels and grades of one business unit.
     */
    override suspend fun getBusinessUnitData(businessUnitCode: String): RequestResult<SnapOptionsLists> {
        val department = profileService.getDepartment(businessUnitCode)
        // The department list decides success; the designation, level and grade lookups for the
        // same unit default to empty lists.
        if (department !is RequestResult.Success) return department as RequestResult.Error
        return RequestResult.Success(
            SnapOptionsLists(
                departmentType = department.data,
                designationType = profileService.getDesignation(businessUnitCode).data.orEmpty(),
                levelType = profileService.getLevel(businessUnitCode).data.orEmpty(),
                gradeType = profileService.getGrade(businessUnitCode).data.orEmpty()
            )
        )
    }

    override suspend fun getSubBranch(branchCodeFilter: String): RequestResult<SubBranchDetails> =
        profileService.getSubBranch(SubBranchAction(branchCodeFilter = branchCodeFilter))

    override suspend fun getBranchCode(
        businessUnitCode: String,
        regionCode: String,
    ): RequestResult<List<DropDownReason>> = profileService.getBranch(businessUnitCode, regionCode)

    override suspend fun getBusinessUnit(companyCode: String): RequestResult<List<DropDownReason>> =
        profileService.getBusinessUnit(BusinessUnitAction(companyCode = companyCode))

    /**
     * The skills and proficiency lists to choose from come along with the employee's skills.
     */
    override suspend fun getSkillsDetails(employeeId: Int): RequestResult<SkillsData> =
        profileService.getSkillsDetails(employeeId).mapData { skills ->
            skills.copy(
                SkillsList = profileService.getSkillsListDetails(SkillsInfoRequest()).data.orEmpty()
                    .map { DropDownReason(it.id, it.text) },
                ProficiencyList = profileService.getProficiencyDetails(SkillsInfoRequest()).data.orEmpty()
            )
        }

    override suspend fun submitSkillInfo(request: SkillsInfoSubmitRequest): RequestResult<ValidationResponse> =
        profileService.submitSkillInfo(request)

    override suspend fun getBankRequestApprovalDetails(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getPreviousBankRequestInfo(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        // The request's bank data must load, but the current bank record falls back to an empty
        // map when it cannot be fetched.
        val oldData = profileService.getBankInfo(request.employeeId.toInt()).data.orEmpty()
        // The form layout decides the final outcome. If it fails, its Error is returned; otherwise
        // the builder receives the current record before the request's data, plus employee.json
        // and the remark.
        return approvalLayout(request).mapData { layout ->
            previousEmployerToUiItems(
                context, request.date, oldData, newResult.data, layout, employeeJson(), request.remark
            )
        }
    }

    override suspend fun employeePhoto(
        request: EmployeePhotoAction
    ): RequestResult<ValidationResponse> = profileService.employeePhoto(request)

    override suspend fun employeePersonalHistory(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> =
        profileService.employeePersonalHistory(request).mapData {
            // Uses snapShotsToUiItems over snapshotPersonalHistoryDetails, tagged with the
            // request's date and remark.
            snapShotsToUiItems(context, request.date, it.snapshotPersonalHistoryDetails, request.remark)
        }

    override suspend fun employeeSnapshotHistory(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> =
        profileService.employeeSnapshotHistory(request).mapData {
            // Uses the same builder as the personal history, fed from the snapshot history call.
            snapShotsToUiItems(context, request.date, it.snapshotPersonalHistoryDetails, request.remark)
        }

    override suspend fun getDocumentApprovalInfo(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> =
        profileService.getDocumentRequestDetails(request.requestId).mapData {
            // No layout is involved; the rows come straight from the request's document details.
            getDocumentList(request.date, context, it)
        }

    override suspend fun getHealthInsuranceApprovalDetails(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getInsuranceRequestInfo(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        // Unlike the bank approval, this builder receives the request's list before the current
        // insurance list. The current list is empty when its call yields nothing.
        val oldData: List<HealthInsuranceInfo> =
            profileService.getInsuranceInfo(request.employeeId.toInt()).data.orEmpty()
        return approvalLayout(request).mapData { layout ->
            healthInsurance(context, request.date, newResult.data, oldData, layout, employeeJson(), request.remark)
        }
    }

    /**
     * The change types are named from employee.json, which holds a label under each organization
     * unit id.
     */
    override suspend fun getTransferDetails(request: TransferRequestAction): RequestResult<TransferRequestData> =
        profileService.getTransferDetails(request.requestId).mapData {
            // itemList is built from the same transfer data kept in dataTransfer.
            TransferRequestData(
                dataTransfer = it,
                itemList = getTransferDetailsList(context, it, employeeJson())
            )
        }

    override suspend fun submitDocument(request: DocumentSubmitRequest): RequestResult<ValidationResponse> =
        profileService.submitDocument(request)

    override suspend fun getPreviousEmployerApprovalDetails(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getPreviousRequestInfo(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        val newData = newResult.data.firstOrNull().orEmpty()
        // The current record is looked up with the string employee id and falls back to an empty
        // map. The file paths of both records are also passed separately as document links.
        val oldData = profileService.getPreviousInfo(request.employeeId).data?.firstOrNull().orEmpty()
        return approvalLayout(request).mapData { layout ->
            previousEmployerToUiItems(
                context, request.date, oldData, newData, layout, employeeJson(), request.remark,
                oldDocLink = oldData[UPLOAD_FILE_PATH].text(),
                newDocLink = newData[UPLOAD_FILE_PATH].text()
            )
        }
    }

    override suspend fun getProfessionApprovalInfo(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getProfessionApprovalInfo(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        // The current profession data is passed on as it is and may be null when that call fails.
        val oldData = profileService.getProfessionInfo(request.employeeId.toInt()).data
        return approvalLayout(request).mapData { layout ->
            professionInfoList(context, request.date, newResult.data, oldData, layout, employeeJson(), request.remark)
        }
    }

    override suspend fun getOthersDetails(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getOtherRequestDetails(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        // This approval has no layout step. The current values come from the other-details data of
        // the request's form, and a failure there is returned.
        return profileService.getInfoOtherDetailsData(request.formId, request.employeeId).mapData { oldData ->
            getOtherList(request.date, context, newResult.data, oldData, request.remark)
        }
    }

    override suspend fun getFamilyDetails(request: ProfileRequestAction): RequestResult<List<VelteLinItem>> {
        val newResult = profileService.getFamilyRequestInfo(request.requestId)
        if (newResult !is RequestResult.Success) return newResult as RequestResult.Error
        // Both the request's family data and the current family record must load, unlike the
        // approvals above, whose current data is optional.
        val oldResult = profileService.getFamilyInfo(request.employeeId.toInt())
        if (oldResult !is RequestResult.Success) return oldResult as RequestResult.Error
        return approvalLayout(request).mapData { layout ->
            getFamilyList(context, request.date, newResult.data, oldResult.data, layout, employeeJson(), request.remark)
        }
    }

    override suspend fun generateEmailOtp(): RequestResult<ValidationResponse> =
        profileService.generateEmailOtp()

    override suspend fun validateEmailOtp(otp: String): RequestResult<ValidationResponse> =
        profileService.validateEmailOtp(otp)

    override suspend fun getCurrentUserEmailStatus(): RequestResult<EmailVerifier> =
        profileService.getCurrentUserEmailStatus()

    /**
     * The dynamic form's sections, each field holding the employee's value of its column.
     */
    override suspend fun getOtherInfoDetails(employeeId: Int, formId: String, isEmployee: Boolean): RequestResult<OtherInfo> {
        val layoutResult = profileService.getInfoOtherDetails(formId)
        if (layoutResult !is RequestResult.Success) return layoutResult as RequestResult.Error
        // The layout here is the other-details form rather than a static page. A failure stops the
        // call before the employee's column values are requested.
        return profileService.getOtherDetails(employeeId.toString(), formId).mapData { columns ->
            val byColumn = columns.filter { it.dbColumnId != null }.associateBy { it.dbColumnId!! }
            // Sections are ordered by displayOrder, and each visible field is marked isOther
            // before it is filled.
            OtherInfo(
                otherInfoDetailsList = layoutResult.data.sortedBy { it.displayOrder }.onEach { section ->
                    section.sectionDetails = section.sectionDetails
                        .filter { it.isVisibleFiled(isEmployee) }
                        .sortedWith(StaticPageSequenceComparator())
                        .onEach { it.isOther = true; it.fill(byColumn[it.dbColumnId]?.columnValue) }
                },
                columnDetailsList = columns,
                otherInfoDetailsMap = byColumn
            )
        }
    }

    override suspend fun getInfoOtherDetailsDataPost(mapData: Map<String, Any>): RequestResult<ValidationResponse> =
        profileService.getInfoOtherDetailsDataPost(mapData)

    override suspend fun validateWorkflow(request: ValidateFlowRequest): RequestResult<ValidationResponse> =
        profileService.validateFlowRequest(request)

    override suspend fun validateEmployeeRequestStatus(request: ValidateFlowRequest): Int =
        profileService.validateEmployeeRequestStatus(request)

    override suspend fun getOtherRemarkDetails(
        employeeId: String,
        pageId: String,
        taskId: String,
        requestId: String
    ): RequestResult<OtherRemarkDetails> =
        profileService.getOtherRemarkDetails(employeeId, pageId, taskId, requestId)

    /**
     * The layout of the request's form, whose fields name what the approval pages compare.
     */
    private suspend fun approvalLayout(request: ProfileRequestAction) =
        profileService.getEmployeeStaticLayoutPersonalDetails(request.formId)

    /**
     * Keeps the fields the viewer may see, in sequence order, each holding its value from the
     * record and the input type of its control.
     */
    private fun fillLayout(
        layout: List<StaticPageDetails>,
        record: Map<String, Any?>,
        isEmployee: Boolean
    ): List<StaticPageDetails> = layout
        .filter { it.isVisibleFiled(isEmployee) }
        .sortedWith(StaticPageSequenceComparator())
        .onEach { it.fill(record[it.propertyName.orEmpty()]) }

    /**
     * Every screen built here goes through this, candidate and other-detail fields included. The
     * display text comes from the value, with null giving "". For checkbox controls, matched
     * ignoring case, isCheckedValue is taken from getCheck after the text has been set.
     */
    private fun StaticPageDetails.fill(value: Any?) {
        setControl("")
        setDisValue(value.text())
        if (controlType.equals(CHECKBOX, true)) isCheckedValue = getCheck()
    }

    /**
     * Returns the label of the first field with that property name, or "" when none matches or the
     * label is null.
     */
    private fun List<StaticPageDetails>.displayNameOf(propertyName: String) =
        firstOrNull { it.propertyName == propertyName }?.displayName.orEmpty()

    /**
     * Each approval reads this inside its mapData block, so the asset is opened only after the
     * layout call succeeds.
     */
    private fun employeeJson() = assetJson(EMPLOYEE_JSON)

    /**
     * Reads the whole asset, closing the stream, and parses it as UTF-8 JSON on every call. A
     * missing asset or malformed JSON throws instead of returning an Error.
     */
    private fun assetJson(name: String) = JSONObject(
        context.assets.open(name).use { it.readBytes() }.toString(Charsets.UTF_8)
    )

    /**
     * Values are converted with text(), so {"a" to 5, "b" to null} becomes {"a"="5", "b"=""} in a
     * new HashMap.
     */
    private fun Map<String, Any?>.toStringMap(): MutableMap<String, String> =
        entries.associateTo(HashMap()) { it.key to it.value.text() }

    /**
     * null gives "" here, unlike toString on a nullable value, which gives "null".
     */
    private fun Any?.text(): String = this?.toString() ?: ""

    /**
     * Runs block only on success. An Error is returned as the same object, so a failure from any
     * step reaches the caller unchanged.
     */
    private inline fun <T, R> RequestResult<T>.mapData(block: (T) -> R): RequestResult<R> = when (this) {
        is RequestResult.Success -> RequestResult.Success(block(data))
        is RequestResult.Error -> this
    }

    private companion object {
        /**
         * Compared with the lowercased employee type text, so it must stay lowercase.
         */
        const val CONTRACTUAL = "contractual"
        /**
         * Matched against a field's controlType ignoring case.
         */
        const val CHECKBOX = "Checkbox"
        /**
         * A case-sensitive prefix of the reimbursement section's property names.
         */
        const val REIMBURSEMENT = "reimbursement"

        /**
         * employee.json maps each layout property name to the key of the employee's record, as
         * in the tasks use case, and each transfer change type to its label.
         */
        const val EMPLOYEE_JSON = "employee.json"

        /**
         * Property ids removed from a contractual employee's snapshot.
         */
        val CONTRACTUAL_HIDDEN = setOf(
            SnapShotsRequestType.RESIGNATION_DATE.id,
            SnapShotsRequestType.EMPLOYEE_STATUS_ID.id,
            SnapShotsRequestType.RETIREMENT_DATE.id,
            SnapShotsRequestType.DOC.id
        )

        /**
         * Ids of the snapshot's employment section. A field found neither here nor in
         * POSITION_KEYS goes to the basic section.
         */
        val EMPLOYMENT_KEYS = listOf(
            SnapShotsRequestType.DOJ, SnapShotsRequestType.EMPLOYEE_STATUS_ID,
            SnapShotsRequestType.OTHER_STATUS_ID, SnapShotsRequestType.EMPLOYEE_TYPE_ID,
            SnapShotsRequestType.DOC, SnapShotsRequestType.OTHER_STATUS_DATE,
            SnapShotsRequestType.LIVING_DATE, SnapShotsRequestType.RESIGNATION_DATE,
            SnapShotsRequestType.SETTLEMENT_DATE, SnapShotsRequestType.RETIREMENT_DATE,
            SnapShotsRequestType.OTHER_STATUS_REMARK
        ).map { it.id }.toSet()

        /**
         * Ids of the snapshot's position section.
         */
        val POSITION_KEYS = listOf(
            SnapShotsRequestType.DESIGNATION_CODE, SnapShotsRequestType.COMPANY_CODE,
            SnapShotsRequestType.DEPARTMENT_CODE, SnapShotsRequestType.SUB_DEPARTMENT_CODE,
            SnapShotsRequestType.REGION_CODE, SnapShotsRequestType.BRANCH_CODE,
            SnapShotsRequestType.SUB_BRANCH_CODE, SnapShotsRequestType.GRADE_CODE,
            SnapShotsRequestType.LEVEL_CODE, SnapShotsRequestType.BUSINESS_UNIT_CODE
        ).map { it.id }.toSet()

        /**
         * Contact fields, shared by the employee personal details and the candidate personal
         * section. Plain strings are used where no SnapShotsRequestType id is.
         */
        val CONTACT_KEYS = setOf(
            "mobileNo", "personalEmail", "officialEmail", "emergencyContactNo",
            "emergencyContactName", SnapShotsRequestType.CONTACT_RELATION_ID.id,
            SnapShotsRequestType.ISD.id
        )

        /**
         * A profession layout field named here goes to the experience form; any other goes to the
         * education form.
         */
        val EXPERIENCE_KEYS = setOf(
            "companyName", "designation", "fromDate", "toDate", "jobDescription", "numberOfMonths"
        )

        /**
         * Fields of the family page's marital section.
         */
        val MARITAL_KEYS = setOf("maritalDescription", "maritalId", "spouseName", "spouseDob", "dateOfMarriage")

        /**
         * Flags that also make up isChildForLIst.
         */
        val CHILD_FOR_KEYS = setOf(IS_HOSTEL, IS_SCHOOL, IS_DEPENDENT)

        /**
         * Adds the child flags, so they appear both in the child form and in isChildForLIst.
         */
        val CHILD_KEYS = setOf(
            "childName", "childDateOfBirth", "genderId", "genderDescription", "remarks"
        ) + CHILD_FOR_KEYS

        /**
         * Fields of the other-dependent form.
         */
        val DEPENDENT_KEYS = setOf(
            "dependentName", "dependentDob", "otherGenderId", "relationshipId", "otherRemarks",
            "otherGenderDescription"
        )

        /**
         * Fields of the nominee form.
         */
        val NOMINEE_KEYS = setOf(
            "nomineeFor", "nomineeForDescription", "nomineeName", "nomineeAddress",
            "nomineeDateOfBirth", "minor", "nomineeRemarks", "relationship", "percentage",
            "nomineeGenderId", "nomineeRelationship", "nomineeGender", "nomineeContactNo"
        )
    }
}
