/*
 * Declares the profile contract that screens use to load, pick options for, and submit each
 * section of an employee's or candidate's profile, and to read approval histories for those
 * sections. Most section getters take an employeeId, a String formId and an isEmployee flag.
 * Option getters fill dropdowns, and several of them are chained so that one selection supplies
 * the code for the next call. Submissions send a key-value map or a request object and get a
 * ValidationResponse back inside RequestResult.
 */
package com.ellavia.domain.usecase.profile

import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.VelteLinItem
import com.ellavia.domain.model.inbox.ProfileRequestAction
import com.ellavia.domain.model.inbox.TransferRequestAction
import com.ellavia.domain.model.inbox.TransferRequestData
import com.ellavia.domain.model.profile.BankInfo
import com.ellavia.domain.model.profile.CandidateBasicInfo
import com.ellavia.domain.model.profile.DocumentList
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EmailVerifier
import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.model.profile.EmployeeFamilyInfo
import com.ellavia.domain.model.profile.EmployeeHealthInsuranceInfo
import com.ellavia.domain.model.profile.EmployeePII
import com.ellavia.domain.model.profile.EmployeePersonalInfo
import com.ellavia.domain.model.profile.EmployeePhotoAction
import com.ellavia.domain.model.profile.EmployeeProfessionInfo
import com.ellavia.domain.model.profile.FamilyOptionsLists
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.HealthInsuranceOptionsLists
import com.ellavia.domain.model.profile.OtherInfo
import com.ellavia.domain.model.profile.OtherRemarkDetails
import com.ellavia.domain.model.profile.PassportInfo
import com.ellavia.domain.model.profile.PiiDetails
import com.ellavia.domain.model.profile.PreviousEmployeeInfo
import com.ellavia.domain.model.profile.ProfessionOptionsLists
import com.ellavia.domain.model.profile.ProfileOptionsLists
import com.ellavia.domain.model.profile.SkillsData
import com.ellavia.domain.model.profile.SkillsInfoSubmitRequest
import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.domain.model.profile.SubBranchDetails
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.UploadProfilePicAction
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

/**
 * Every member is a suspend function, so each call must run inside a coroutine or another suspend
 * function.
 */
interface IProfileUseCase {

    /**
     * Maintenance Request Information
     */
    suspend fun getCurrentUser(): RequestResult<Employee>

    /**
     * Returns the same Employee type as getCurrentUser, so a caller can handle the result of
     * either call with the same code.
     */
    suspend fun syncCurrentUser(): RequestResult<Employee>

    /**
     * Unlike the per-section getters below, this takes no formId; the id and the isEmployee flag
     * are the only inputs.
     */
    suspend fun getEmployeeDetails(
        employeeId: Int,
        isEmployee: Boolean,
    ): RequestResult<EmployeeBasicInfo>

    suspend fun getPassportInfo(employeeId: Int): RequestResult<PassportInfo>

    /**
     * employeeType is a plain String rather than CandidateType, so the caller must pass a value
     * the implementation recognises.
     */
    suspend fun getFormList(employeeType: String): RequestResult<List<FormType>>

    suspend fun getEmployeePersonalDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeePersonalInfo>

    suspend fun getGenders(): RequestResult<List<DropDownReason>>

    /**
     * Takes separate present and permanent country and state codes, so one ProfileOptionsLists
     * result can fill the dropdowns for both address blocks.
     */
    suspend fun getOptionsForProfile(
        presentCountryCode: String,
        permanentCountryCode: String,
        presentStateCode: String,
        permanentStateCode: String,
    ): RequestResult<ProfileOptionsLists>

    suspend fun getCountryList(): RequestResult<List<DropDownReason>>

    /**
     * Cascading lookups: a country code from getCountryList feeds getState, and a state code from
     * that list feeds getCity, so each list depends on the selection made in the one before it.
     */
    suspend fun getState(presentCountryCode: String): RequestResult<List<DropDownReason>>

    suspend fun getCity(stateCode: String): RequestResult<List<DropDownReason>>

    suspend fun getISDList(): RequestResult<List<DropDownReason>>

    /**
     * Values must be Strings here, while the profession, bank, family, health insurance and
     * other-info submissions accept Map<String, Any>, so non-string fields must be converted
     * before this call.
     */
    suspend fun submitPersonalInfoData(mapData: Map<String, String>): RequestResult<ValidationResponse>

    /**
     * Takes UploadProfilePicAction, not the UploadDocRequest used by uploadFileDoc and
     * uploadSkillsFile, so profile photos need their own request type.
     */
    suspend fun uploadProfilePic(
        uploadDocRequest: UploadProfilePicAction,
    ): RequestResult<ImageResponse>

    /**
     * Profession and Education Details
     */
    suspend fun getProfessionDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeProfessionInfo>

    /**
     * Has the same employeeId, formId and isEmployee triple as the other section getters.
     */
    suspend fun getPreviousEmployerDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<PreviousEmployeeInfo>

    suspend fun getOptionsForProfession(): RequestResult<ProfessionOptionsLists>

    /**
     * Needs a department code that the user has already picked, so it runs after the department
     * options are loaded.
     */
    suspend fun getSubDepartment(departmentCode: String): RequestResult<List<DropDownReason>>

    /**
     * Likewise depends on a qualification code that the user has already picked.
     */
    suspend fun getSpecialization(qualificationCode: String): RequestResult<List<DropDownReason>>

    suspend fun uploadFileDoc(
        request: UploadDocRequest,
    ): RequestResult<ImageResponse>

    /**
     * Accepts Map<String, Any>, while the next call accepts only String values.
     */
    suspend fun submitProfessionalInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse>

    suspend fun submitPreviousEmployerDetails(mapData: Map<String, String>): RequestResult<ValidationResponse>

    /**
     * BankInfo Details
     */
    suspend fun getBankDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<BankInfo>

    suspend fun submitBankInfoData(mapData: Map<String, Any>): RequestResult<ValidationResponse>

    /**
     * DocumentApproval List
     */
    suspend fun getDocumentDetails(
        employeeId: Int,
        isEdit: Boolean,
    ): RequestResult<DocumentList>


    /**
     * BgCheck Form Related Data
     */
    suspend fun getCandidateFormDetails(type:CandidateType):Boolean

    /**
     * Takes a CandidateType rather than the isEmployee flag used by the section getters.
     */
    suspend fun getCandidateDetails(
        employeeId: Int,
        candidateType: CandidateType,
    ): RequestResult<CandidateBasicInfo>

    suspend fun submitData(mapData: Map<String, String>): RequestResult<ValidationResponse>

    /**
     * Turns a stored file path into a FileVirtualUrl that can be used to show or open the file.
     */
    suspend fun getFileVirtualUrl(filePath: String): RequestResult<FileVirtualUrl>

    /**
     * The three PII calls are keyed by companyCode rather than by employee, except piiAction,
     * which sends an EmployeePII request.
     */
    suspend fun getPiiDetail(companyCode: String): RequestResult<PiiDetails>

    suspend fun piiAction(request: EmployeePII): RequestResult<ValidationResponse>

    /**
     * The Boolean comes wrapped in RequestResult, so a failed lookup can be told apart from a
     * false answer.
     */
    suspend fun getPiiDataPrivacy(companyCode: String): RequestResult<Boolean>


    /**
     * Family Details
     */
    suspend fun getFamilyDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeFamilyInfo>

    suspend fun getOptionsForFamily(): RequestResult<FamilyOptionsLists>

    /**
     * Same signature as uploadFileDoc; the method name is the only thing that sets skills uploads
     * apart.
     */
    suspend fun uploadSkillsFile(
        request: UploadDocRequest,
    ): RequestResult<ImageResponse>

    suspend fun submitFamilyInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse>

    /**
     * Scoped by company and business unit, whereas getOptionsForSnapShot takes no arguments.
     */
    suspend fun getOptionsForSnapShotPosition(
        companyCode: String,
        businessUnitCode: String,
    ): RequestResult<SnapOptionsLists>


    /**
     * Health Insurance Details
     */
    suspend fun getHealthInsuranceDetails(
        employeeId: Int,
        formId: String,
        isEmployee: Boolean,
    ): RequestResult<EmployeeHealthInsuranceInfo>

    suspend fun getOptionsForHealthInsurance(): RequestResult<HealthInsuranceOptionsLists>

    suspend fun submitHealthInsuranceInfo(mapData: Map<String, Any>): RequestResult<ValidationResponse>

    suspend fun getOptionsForSnapShot(): RequestResult<SnapOptionsLists>

    suspend fun getBusinessUnitData(businessUnitCode: String): RequestResult<SnapOptionsLists>

    /**
     * Returns a single SubBranchDetails rather than a dropdown list, unlike the other branch
     * lookups.
     */
    suspend fun getSubBranch(branchCodeFilter: String): RequestResult<SubBranchDetails>

    /**
     * Part of a chain: getBusinessUnit(companyCode) supplies businessUnitCode here, and a chosen
     * branch code can then be passed as the filter to getSubBranch.
     */
    suspend fun getBranchCode(
        businessUnitCode: String,
        regionCode: String,
    ): RequestResult<List<DropDownReason>>

    suspend fun getBusinessUnit(companyCode: String): RequestResult<List<DropDownReason>>

    /**
     * Takes only employeeId, with no formId or isEmployee flag.
     */
    suspend fun getSkillsDetails(employeeId: Int): RequestResult<SkillsData>

    suspend fun submitSkillInfo(request: SkillsInfoSubmitRequest): RequestResult<ValidationResponse>

    /**
     * The approval getters from here on share one shape: a ProfileRequestAction goes in and a list
     * of VelteLinItem comes out.
     */
    suspend fun getBankRequestApprovalDetails(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    /**
     * Breaks the shared shape described above: it takes EmployeePhotoAction and returns a
     * ValidationResponse.
     */
    suspend fun employeePhoto(
        request: EmployeePhotoAction
    ): RequestResult<ValidationResponse>

    suspend fun employeePersonalHistory(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    suspend fun employeeSnapshotHistory(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    suspend fun getDocumentApprovalInfo(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    suspend fun getHealthInsuranceApprovalDetails(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    /**
     * Also outside that shape: it takes a TransferRequestAction and returns TransferRequestData.
     */
    suspend fun getTransferDetails(request: TransferRequestAction): RequestResult<TransferRequestData>

    suspend fun submitDocument(request:DocumentSubmitRequest): RequestResult<ValidationResponse>

    suspend fun getPreviousEmployerApprovalDetails(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    suspend fun getProfessionApprovalInfo(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    suspend fun getOthersDetails(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    /**
     * Overloads the three-argument getFamilyDetails; Kotlin picks between the two by parameter
     * type, so a ProfileRequestAction argument gives the approval history.
     */
    suspend fun getFamilyDetails(request:ProfileRequestAction): RequestResult<List<VelteLinItem>>

    /**
     * Generating an OTP comes before validateEmailOtp, which checks the code the user typed.
     */
    suspend fun generateEmailOtp(): RequestResult<ValidationResponse>

    suspend fun validateEmailOtp(otp: String): RequestResult<ValidationResponse>

    suspend fun getCurrentUserEmailStatus(): RequestResult<EmailVerifier>

    /**
     * Loads the other-info form; getOthersDetails is the approval-history counterpart.
     */
    suspend fun getOtherInfoDetails(employeeId: Int, formId: String, isEmployee: Boolean): RequestResult<OtherInfo>

    suspend fun getInfoOtherDetailsDataPost(mapData: Map<String, Any>): RequestResult<ValidationResponse>

    suspend fun validateWorkflow(request:ValidateFlowRequest) :RequestResult<ValidationResponse>

    /**
     * Returns a bare Int rather than RequestResult, so callers get no wrapped error state from it.
     */
    suspend fun validateEmployeeRequestStatus(request:ValidateFlowRequest):Int

    /**
     * All four identifiers are Strings here, although employeeId is an Int everywhere else in this
     * interface.
     */
    suspend fun getOtherRemarkDetails(employeeId: String,pageId:String,taskId:String,requestId:String): RequestResult<OtherRemarkDetails>
}
