/*
 * Turns the profile screens' data needs into suspend functions that callers await. The class holds
 * no state beyond the api client and dispatcher passed to its constructor. Data flows one way: a
 * caller passes ids, maps or request objects, the method forwards them, mostly unchanged, to an
 * EllaViaProfileAPI endpoint or an upload helper, and the reply comes back through a wrapping
 * helper. Some methods unpack request objects into separate arguments or rename parameters on the
 * way. No method depends on another having run first, so calls can be made in any order.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaProfileAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.ProfileRequestAction
import com.ellavia.domain.model.inbox.SnapShotsVelteLin
import com.ellavia.domain.model.inbox.TransferRequestDetails
import com.ellavia.domain.model.talvovan.GeneralSetting
import com.ellavia.domain.model.profile.BankDetails
import com.ellavia.domain.model.profile.BankSetting
import com.ellavia.domain.model.profile.BusinessUnitAction
import com.ellavia.domain.model.profile.CandidateFormFormType
import com.ellavia.domain.model.profile.CandidateInfoData
import com.ellavia.domain.model.profile.CityAction
import com.ellavia.domain.model.profile.ColumnDetails
import com.ellavia.domain.model.profile.DocumentData
import com.ellavia.domain.model.profile.DocumentList
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.EmailVerifier
import com.ellavia.domain.model.profile.EmployeePII
import com.ellavia.domain.model.profile.EmployeePhotoAction
import com.ellavia.domain.model.profile.FamilyInfo
import com.ellavia.domain.model.profile.FormType
import com.ellavia.domain.model.profile.HealthInsuranceInfo
import com.ellavia.domain.model.profile.OtherDetails
import com.ellavia.domain.model.profile.OtherRemarkDetails
import com.ellavia.domain.model.profile.PiiDetails
import com.ellavia.domain.model.profile.ProfessionInfo
import com.ellavia.domain.model.profile.SkillsData
import com.ellavia.domain.model.profile.SkillsInfoRequest
import com.ellavia.domain.model.profile.SkillsInfoSubmitRequest
import com.ellavia.domain.model.profile.StateAction
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.domain.model.profile.SubBranchAction
import com.ellavia.domain.model.profile.SubBranchDetails
import com.ellavia.domain.model.profile.SubDepartmentAction
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.profile.UploadProfilePicAction
import com.ellavia.domain.model.profile.ValidateFlowRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method forwards one EllaViaProfileAPI call and wraps the reply with extractResult,
 * extractListResult or result. No return types are declared, so the helper chosen decides each
 * method's inferred return type, and swapping it changes the signature seen by callers. Most calls
 * are wrapped in withContext, either on the injected ioDispatcher or on Dispatchers.IO directly.
 */
class ProfileService(val api: EllaViaProfileAPI, val ioDispatcher: CoroutineDispatcher) {
    /**
     * Runs on the injected ioDispatcher, so a test or caller can substitute its own dispatcher
     * here. Methods that name Dispatchers.IO instead always switch to that pool, whatever was
     * injected.
     */
    suspend fun getEmployeeStaticLayoutPersonalDetails(empId: String) = withContext(ioDispatcher) {
        extractListResult(api.getStaticPageLayoutDetails(empId))
    }

    /**
     * The EmployeePII object is sent as it is. This method checks none of its fields, so any
     * validation has to happen before the call.
     */
    suspend fun submitPiiAction(pii: EmployeePII) = withContext(ioDispatcher) {
        extractResult(api.piiAction(pii))
    }

    suspend fun getEmployeeStatus() = withContext(Dispatchers.IO) {
        extractListResult(api.getEmployeeStatuses())
    }

    /**
     * This method takes Map<String, Any>, while submitData and submitPersonalInfoData take
     * Map<String, String>. Each submit method's map type follows the api method it forwards to, so
     * the values must fit that type to compile.
     */
    suspend fun submitBankInfoData(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        extractResult(api.submitBankInfoData(map))
    }

    suspend fun getEmployeeType() = withContext(Dispatchers.IO) {
        extractListResult(api.getEmployeeTypes())
    }

    suspend fun submitData(map: Map<String, String>) = withContext(Dispatchers.IO) {
        extractResult(api.submitData(map))
    }

    /**
     * The Int is forwarded unchanged to getSkillEndorseCount, and the reply is treated as a list
     * through extractListResult.
     */
    suspend fun getEndorseCount(document: Int) = withContext(ioDispatcher) {
        extractListResult(api.getSkillEndorseCount(document))
    }

    suspend fun submitDocument(document: DocumentSubmitRequest) = withContext(Dispatchers.IO) {
        extractResult(api.submitDocument(document))
    }

    /**
     * Unlike getInsuranceInfo, the Int id is passed straight to the api with no conversion to
     * String.
     */
    suspend fun getFamilyInfo(empId: Int) = withContext(ioDispatcher) {
        extractResult(api.getFamilyDetails(empId))
    }

    suspend fun submitFamilyInfo(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        extractResult(api.submitFamilyInfo(map))
    }

    suspend fun getFamilyRequestInfo(requestId: String) = withContext(ioDispatcher) {
        extractResult(api.getFamilyRequestDetails(requestId))
    }

    suspend fun submitHealthInsuranceInfo(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        extractResult(api.submitHealthInsuranceInfo(map))
    }

    /**
     * The second argument is the four-character string "null", not a Kotlin null, so the api
     * receives that literal text whatever sourceId is.
     */
    suspend fun getFileVirtualUrl(sourceId: String) = withContext(Dispatchers.IO) {
        extractResult(api.getFileVirtualUrl(sourceId, "null"))
    }

    suspend fun submitPersonalInfoData(map: Map<String, String>) = withContext(Dispatchers.IO) {
        extractResult(api.submitPersonalInfoData(map))
    }

    suspend fun getFormList(empId: String) = withContext(ioDispatcher) {
        extractListResult(api.getFormList(empId))
    }

    suspend fun submitPreviousEmployerDetails(map: Map<String, String>) =
        withContext(Dispatchers.IO) {
            // The extra parentheses around map only group the expression; the same map is passed.
            extractResult(api.submitPreviousEmployerDetails((map)))
        }

    suspend fun getGenders() = withContext(Dispatchers.IO) {
        extractListResult(api.getGenders())
    }

    suspend fun submitProfessionalInfo(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        extractResult(api.submitProfessionalInfo(map))
    }

    suspend fun getGeneralProfileSettings() = withContext(ioDispatcher) {
        // Reads from getGeneralBankSetting and wraps the reply as a single result rather than a
        // list.
        extractResult(api.getGeneralBankSetting())
    }

    suspend fun submitSkillInfo(submitRequest: SkillsInfoSubmitRequest) =
        withContext(Dispatchers.IO) {
            extractResult(api.submitSkillInfo(submitRequest))
        }

    suspend fun getGrade(empId: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getGrade(empId))
    }

    /**
     * No api method is called here. The whole request goes to uploadFileDocResult, and its return
     * value becomes this method's result, so that helper's type decides the signature callers see.
     */
    suspend fun uploadFileDoc(uploadDocRequest: UploadDocRequest) = withContext(Dispatchers.IO) {
        uploadFileDocResult(uploadDocRequest)
    }

    suspend fun getISDList() = withContext(Dispatchers.IO) {
        extractListResult(api.getISDList())
    }

    suspend fun uploadProfilePic(uploadProfilePicAction: UploadProfilePicAction) =
        withContext(Dispatchers.IO) {
            // Same shape as uploadFileDoc: the action object is handed to uploadProfilePicResult
            // on the IO pool, and its value is returned.
            uploadProfilePicResult(uploadProfilePicAction)
        }

    suspend fun getInfoOtherDetails(empId: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getDynamicPageLayoutDetails(empId))
    }

    suspend fun uploadSkillsFile(uploadDocRequest: UploadDocRequest) = withContext(Dispatchers.IO) {
        // Takes the same UploadDocRequest type as uploadFileDoc but routes it through
        // uploadSkillsFileResult, so choosing between the two methods picks which helper handles
        // the upload.
        uploadSkillsFileResult(uploadDocRequest)
    }

    suspend fun getInfoOtherDetailsData(id: String, type: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getEmployeeDynamicProfileDetails(id, type))
    }

    /**
     * There is no withContext here, so the api call and extractResult run on whatever dispatcher
     * the caller is using. generateEmailOtp and getPiiDataPrivacy behave the same way.
     */
    suspend fun validateEmailOtp(id: String) =
        extractResult(api.validateEmailOtp(id))

    suspend fun getInfoOtherDetailsDataPost(map: Map<String, Any>) = withContext(Dispatchers.IO) {
        // Despite the get prefix, this sends the map to getInfoOtherDetailsDataPost and wraps a
        // single result, not a list.
        extractResult(api.getInfoOtherDetailsDataPost(map))
    }

    suspend fun validateEmployeeRequestStatus(validateFlowRequest: ValidateFlowRequest) =
        withContext(Dispatchers.IO) {
            // The response is returned raw, with no extractResult wrapper, so callers get the
            // API's own type rather than the wrapped form the other methods return.
            api.getEmployeeRequestStatus(employeeId = validateFlowRequest.employeeId,
                flowId = validateFlowRequest.flowId)
        }

    suspend fun getInsuranceInfo(empId: Int) = withContext(ioDispatcher) {
        // empId arrives as an Int and is converted with toString, so 42 is sent as "42". The
        // request-side counterpart getInsuranceRequestInfo takes a String directly.
        extractListResult(api.getHealthInsuranceDetails(empId.toString()))
    }

    suspend fun validateFlowRequest(validateFlowRequest: ValidateFlowRequest) =
        withContext(Dispatchers.IO) {
            // employeeId and flowId are passed by position, so their order must match
            // validateWorkflow's parameter order. getEmployeeRequestStatus in the method above
            // uses named arguments instead.
            extractResult(api.validateWorkflow(validateFlowRequest.employeeId,
                validateFlowRequest.flowId))
        }

    suspend fun getInsuranceRequestInfo(requestId: String) = withContext(ioDispatcher) {
        extractListResult(api.getHealthInsuranceRequestDetails(requestId))
    }

    suspend fun getJoiningSource() = withContext(ioDispatcher) {
        extractListResult(api.getJoiningSources())
    }

    suspend fun getJoiningSourceCategory() = withContext(ioDispatcher) {
        extractListResult(api.getJoiningSourceCategories())
    }

    suspend fun getLevel(empId: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getLevel(empId))
    }

    suspend fun getMaritalStatus() = withContext(Dispatchers.IO) {
        extractListResult(api.getMaritalStatuses())
    }

    suspend fun getMoodSkills() = withContext(Dispatchers.IO) {
        // Calls getSkills; the method's own name does not change which endpoint is used.
        extractListResult(api.getSkills())
    }

    suspend fun getNationality() = withContext(Dispatchers.IO) {
        extractListResult(api.getNationalities())
    }

    suspend fun getNominationType() = withContext(Dispatchers.IO) {
        extractListResult(api.getNominationTypes())
    }

    suspend fun getOtherDetails(empId: String, linkId: String) = withContext(Dispatchers.IO) {
        // Arguments are passed by position with linkId first and empId second, the reverse of this
        // method's own parameter order. So getOtherDetails("7", "3") sends "3" first and "7"
        // second.
        extractListResult(api.getEmployeeDynamicColumnDetails(linkId, empId))
    }

    suspend fun getOtherRemarkDetails(empId: String, linkId: String, request: String, type: String) =
        withContext(Dispatchers.IO) {
            // The parameter names differ from the API's: linkId is the formId, request the
            // inboxTaskId and type the requestId.
            extractResult(api.getOtherRemarkDetails(employeeId = empId,
                formId = linkId,
                inboxTaskId = request,
                requestId = type))
        }

    suspend fun employeePersonalHistory(action: ProfileRequestAction) = withContext(Dispatchers.IO) {
        // requestId and then employeeId are passed by position. employeeSnapshotHistory below
        // passes the same two fields by name, so reordering the api parameters would affect only
        // this call.
        extractResult(api.getEmployeePersonalHistory(action.requestId,
            action.employeeId))
    }

    suspend fun getOtherRequestDetails(requestId: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getDynamicRequestDetails(requestId))
    }

    suspend fun employeePhoto(action: EmployeePhotoAction) = withContext(Dispatchers.IO) {
        extractResult(api.employeePhoto(action))
    }

    suspend fun getPersonalInfo(empId: Int) = withContext(ioDispatcher) {
        // Uses result rather than extractResult. The personal, bank, previous-employer, basic and
        // manager detail methods all return whatever result produces, which may differ from the
        // extractResult-wrapped types elsewhere.
        result(api.getPersonalDetails(empId))
    }

    suspend fun employeeSnapshotHistory(action: ProfileRequestAction) = withContext(Dispatchers.IO) {
        extractResult(api.getEmployeeSnapshotHistory(requestId = action.requestId,
            employeeId = action.employeeId))
    }

    /**
     * Uses result directly on the caller's dispatcher. getPiiDetail below instead wraps
     * getCompanyDataPrivacy with extractResult on ioDispatcher.
     */
    suspend fun getPiiDataPrivacy(id: String) = result(api.getPiiDataPrivacy(id))

    suspend fun generateEmailOtp() =
        extractResult(api.generateEmailOtp())

    suspend fun getPiiDetail(id: String) = withContext(ioDispatcher) {
        extractResult(api.getCompanyDataPrivacy(id))
    }

    suspend fun getBankInfo(id: Int) = withContext(ioDispatcher) {
        result(api.getBankDetails(id))
    }

    suspend fun getPreviousBankRequestInfo(empId: String) = withContext(ioDispatcher) {
        result(api.getBankRequest(empId))
    }

    suspend fun getBloodGroups() = withContext(Dispatchers.IO) {
        extractListResult(api.getBloodGroups())
    }

    suspend fun getPreviousInfo(empId: String) = withContext(ioDispatcher) {
        result(api.getPreviousEmployerDetails(empId))
    }

    suspend fun getBranch(id: String, type: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getBranch(id, type))
    }

    suspend fun getPreviousRequestInfo(empId: String) = withContext(ioDispatcher) {
        result(api.getPreviousEmployerRequestDetails(empId))
    }

    suspend fun getBusinessUnit(businessUnitAction: BusinessUnitAction) = withContext(Dispatchers.IO) {
        // The whole BusinessUnitAction object is forwarded, as with the city, state, sub-branch
        // and sub-department dropdowns, so any filter fields travel inside that object rather than
        // as separate parameters.
        extractListResult(api.bindBusinessUnitDropDown(businessUnitAction))
    }

    suspend fun getProfessionApprovalInfo(empId: String) = withContext(ioDispatcher) {
        extractResult(api.getProfessionalRequestDetails(empId))
    }

    suspend fun getCandidateDetails(id: Int) = withContext(ioDispatcher) {
        extractResult(api.getCandidateInfo(id))
    }

    suspend fun getProfessionInfo(empId: Int) = withContext(ioDispatcher) {
        extractResult(api.getProfessionDetails(empId))
    }

    suspend fun getCandidateFormDetails() = withContext(ioDispatcher) {
        // A fresh CandidateFormFormType built from its default constructor is sent on every call,
        // so callers cannot pass any filter through this method.
        val candidateFormFormType = CandidateFormFormType()
        extractListResult(api.searchCandidateForms(candidateFormFormType))
    }

    suspend fun getProficiencyDetails(skillsInfoRequest: SkillsInfoRequest) =
        withContext(ioDispatcher) {
            extractListResult(api.getProficiencyDetails(skillsInfoRequest))
        }

    suspend fun getCandidateStaticLayoutDetails() = withContext(ioDispatcher) {
        // getStaticPageLayoutThree receives no id, unlike getEmployeeStaticLayoutPersonalDetails,
        // which passes empId to getStaticPageLayoutDetails.
        extractListResult(api.getStaticPageLayoutThree())
    }

    suspend fun getQualification() = withContext(Dispatchers.IO) {
        extractListResult(api.getQualifications())
    }

    suspend fun getCity(cityAction: CityAction) = withContext(Dispatchers.IO) {
        extractListResult(api.bindCityDropDown(cityAction))
    }

    suspend fun getQualificationType() = withContext(Dispatchers.IO) {
        extractListResult(api.getQualificationTypes())
    }

    suspend fun getCompany() = withContext(Dispatchers.IO) {
        extractListResult(api.getCompanies())
    }

    suspend fun getRegion() = withContext(Dispatchers.IO) {
        extractListResult(api.getRegions())
    }

    suspend fun getCountryList() = withContext(Dispatchers.IO) {
        extractListResult(api.getCountryList())
    }

    suspend fun getRelationShip() = withContext(Dispatchers.IO) {
        extractListResult(api.getRelationships())
    }

    suspend fun getCurrentUser() = withContext(ioDispatcher) {
        extractResult(api.getCurrentUser())
    }

    suspend fun getRelationshipWithoutSelf() = withContext(Dispatchers.IO) {
        extractListResult(api.getRelationshipsWithoutSelf())
    }

    suspend fun getCurrentUserEmailStatus() = withContext(ioDispatcher) {
        extractResult(api.getCurrentUserEmailStatus())
    }

    suspend fun getSalaryBankDetails() = withContext(ioDispatcher) {
        extractResult(api.getSalaryBankDetail())
    }

    suspend fun getDepartment(type: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getDepartment(type))
    }

    suspend fun getSalutation() = withContext(Dispatchers.IO) {
        extractListResult(api.getSalutations())
    }

    suspend fun getDesignation(id: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getDesignation(id))
    }

    suspend fun getSkillsDetails(employeeId: Int) = withContext(ioDispatcher) {
        extractResult(api.getSkillsDetails(employeeId))
    }

    suspend fun getDocumentDetails(employeeId: Int) = withContext(Dispatchers.IO) {
        // The Int employeeId is passed through unchanged. The matching request lookup,
        // getDocumentRequestDetails, takes a String id instead.
        extractResult(api.getEmployeeDocumentDetails(employeeId))
    }

    suspend fun getSkillsListDetails(skillsInfoRequest: SkillsInfoRequest) =
        withContext(ioDispatcher) {
            extractListResult(api.getSkillsList(skillsInfoRequest))
        }

    suspend fun getDocumentOptionsDetails() = withContext(Dispatchers.IO) {
        extractListResult(api.getProfileDocuments())
    }

    suspend fun getSpecialization(id: String) = withContext(Dispatchers.IO) {
        extractListResult(api.getSpecialization(id))
    }

    suspend fun getDocumentRequestDetails(documentRequestId: String) = withContext(Dispatchers.IO) {
        extractResult(api.getEmployeeDocumentRequestDetails(documentRequestId))
    }

    suspend fun getState(stateAction: StateAction) = withContext(Dispatchers.IO) {
        extractListResult(api.bindStateDropDown(stateAction))
    }

    suspend fun getEmployeeBasicDetails(empId: Int) = withContext(ioDispatcher) {
        result(api.getBasicDetails(empId))
    }

    suspend fun getSubBranch(subBranchAction: SubBranchAction) = withContext(Dispatchers.IO) {
        // Unlike the other dropdown bindings, the sub-branch reply goes through extractResult, not
        // extractListResult, so callers receive the single-result wrapper here.
        extractResult(api.bindSubBranchDropDown(subBranchAction))
    }

    suspend fun getEmployeeHeader(empHeaderRequest: EmpHeaderRequest) = withContext(ioDispatcher) {
        extractResult(api.getEmployeeCard(empHeaderRequest))
    }

    suspend fun getSubDepartment(subDepartmentAction: SubDepartmentAction) =
        withContext(Dispatchers.IO) {
            extractListResult(api.bindSubDepartmentDropDown(subDepartmentAction))
        }

    suspend fun getEmployeeManagerInformation(empId: Int) = withContext(ioDispatcher) {
        result(api.getManagerBasicDetails(empId))
    }

    suspend fun getTransferDetails(requestId: String) = withContext(Dispatchers.IO) {
        extractResult(api.getTransferInboxView(requestId))
    }

    suspend fun getEmployeeOtherStatus() = withContext(Dispatchers.IO) {
        extractListResult(api.getEmployeeOtherStatuses())
    }

    suspend fun isContractual() = withContext(ioDispatcher) {
        // Returns the wrapped getGeneralSetting reply rather than a Boolean, so any contractual
        // check has to be read from that result by the caller.
        extractResult(api.getGeneralSetting())
    }

    suspend fun getEmployeeStaticLayoutDetails() = withContext(ioDispatcher) {
        extractListResult(api.getStaticPageLayoutOne())
    }

    suspend fun modeOptions() = withContext(ioDispatcher) {
        // Pay modes come back through extractListResult on ioDispatcher, in the same list form as
        // the other option lists in this class.
        extractListResult(api.getPayModes())
    }
}
