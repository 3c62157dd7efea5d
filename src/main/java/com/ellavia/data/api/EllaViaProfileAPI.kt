/*
 * Declares the Retrofit service behind the employee profile screens, one suspend method per HTTP
 * call, with the request built entirely from each method's annotations. Lookup reads fill
 * dropdowns, and the dependent lists (state, city, business unit, sub branch, sub department) are
 * fetched by posting an action object. Profile reads come in pairs: one returns an employee's
 * current data and the other returns a pending request's data. Submit methods post maps or request
 * objects and get back a ValidationResponseDto, and the multipart methods upload files. The
 * interface holds no state, so calls can be made in any order, though some path values (employee,
 * form, inbox task, request ids) come from earlier responses.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.FileVirtualUrlDto
import com.ellavia.data.model.inbox.SnapShotsVelteLinDto
import com.ellavia.data.model.inbox.TransferRequestDto
import com.ellavia.data.model.talvovan.GeneralSettingDto
import com.ellavia.data.model.more.HealthInsuranceDto
import com.ellavia.data.model.more.LevelReasonDto
import com.ellavia.data.model.profile.BankDetailsDto
import com.ellavia.data.model.profile.BankSettingDto
import com.ellavia.data.model.profile.BranchReasonDto
import com.ellavia.data.model.profile.BusinessReasonDto
import com.ellavia.data.model.profile.CandidateFormListDto
import com.ellavia.data.model.profile.CandidateInfoDataDto
import com.ellavia.data.model.profile.CityDto
import com.ellavia.data.model.profile.ColumnDetailsDto
import com.ellavia.data.model.profile.CompanyReasonDto
import com.ellavia.data.model.profile.CountryDto
import com.ellavia.data.model.profile.DepartmentReasonDto
import com.ellavia.data.model.profile.DesignationReasonDto
import com.ellavia.data.model.profile.DocumentDto
import com.ellavia.data.model.profile.DocumentListDto
import com.ellavia.data.model.profile.DropDownReasonDto
import com.ellavia.data.model.profile.EmailVerifierDto
import com.ellavia.data.model.profile.EndorseDto
import com.ellavia.data.model.profile.FamilyInfoDto
import com.ellavia.data.model.profile.FormListDto
import com.ellavia.data.model.profile.GradeReasonDto
import com.ellavia.data.model.profile.IsdDto
import com.ellavia.data.model.profile.OtherInfoDto
import com.ellavia.data.model.profile.OtherRemarkDetailsDTO
import com.ellavia.data.model.profile.PiiDetailsDto
import com.ellavia.data.model.profile.ProfessionDto
import com.ellavia.data.model.profile.ProficiencyDto
import com.ellavia.data.model.profile.ProfileOtherDto
import com.ellavia.data.model.profile.RegionReasonDto
import com.ellavia.data.model.profile.SkillsDataDto
import com.ellavia.data.model.profile.SkillsDto
import com.ellavia.data.model.profile.StateDto
import com.ellavia.data.model.profile.StaticPageDetailsDto
import com.ellavia.data.model.profile.SubBranchReasonDto
import com.ellavia.data.model.profile.SubDepartmentDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.EmployeeHeaderDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.profile.BusinessUnitAction
import com.ellavia.domain.model.profile.CandidateFormFormType
import com.ellavia.domain.model.profile.CityAction
import com.ellavia.domain.model.profile.DocumentSubmitRequest
import com.ellavia.domain.model.profile.EmployeePII
import com.ellavia.domain.model.profile.EmployeePhotoAction
import com.ellavia.domain.model.profile.SkillsInfoRequest
import com.ellavia.domain.model.profile.SkillsInfoSubmitRequest
import com.ellavia.domain.model.profile.StateAction
import com.ellavia.domain.model.profile.SubBranchAction
import com.ellavia.domain.model.profile.SubDepartmentAction

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EllaViaProfileAPI {

    @GET("api/workforce/Employee/FormList/{employeeType}")
    suspend fun getFormList(@Path("employeeType") employeeType: String) : Response<List<FormListDto>>

    /**
     * Hits the same endpoint as getStaticPageLayoutDetails with the id fixed in the URL, so
     * getStaticPageLayoutDetails("1") sends an identical request.
     */
    @GET("api/workforce/Employee/StaticPageLayoutDetails/1")
    suspend fun getStaticPageLayoutOne() : Response<List<StaticPageDetailsDto>>

    @GET("api/workforce/Employee/StaticPageLayoutDetails/{formId}")
    suspend fun getStaticPageLayoutDetails(@Path("formId") formId: String) : Response<List<StaticPageDetailsDto>>

    /**
     * Identical to getStaticPageLayoutDetails("3"); the id is fixed in the template.
     */
    @GET("api/workforce/Employee/StaticPageLayoutDetails/3")
    suspend fun getStaticPageLayoutThree() : Response<List<StaticPageDetailsDto>>


    /**
     * Reads from the payroll module and returns BankSettingDto. It is a different endpoint from
     * getGeneralSetting, which reads from workforce setup.
     */
    @GET("api/payroll/Setting/General")
    suspend fun getGeneralBankSetting() : Response<BankSettingDto>

    @GET("api/payroll/SalaryBankDetail")
    suspend fun getSalaryBankDetail() : Response<BankDetailsDto>

    @GET("api/workforce/setup/Setting/69/0,1")
    suspend fun getGeneralSetting() : Response<GeneralSettingDto>


    /**
     * With a Response return type, HTTP error statuses do not throw. The caller has to check
     * isSuccessful, and body() is null on failure. Network and conversion failures still throw
     * from the suspend call.
     */
    @GET("api/core/Gender")
    suspend fun getGenders() : Response<List<DropDownReasonDto>>


    @GET("api/core/MaritalStatus")
    suspend fun getMaritalStatuses() : Response<List<DropDownReasonDto>>


    /**
     * Shares its URL with getISDList, so a change to this path likely has to be made there too to
     * keep both reading the same data.
     */
    @GET("api/core/Country")
    suspend fun getCountryList() : Response<List<CountryDto>>

    // Same endpoint as the country list, read as ISD codes
    @GET("api/core/Country")
    suspend fun getISDList() : Response<List<IsdDto>>

    /**
     * A POST with a JSON body is used to read data. The converter serialises StateAction, so the
     * fields of that class decide what the server filters on.
     */
    @POST("api/core/State/BindDropDown")
    suspend fun bindStateDropDown(@Body stateAction: StateAction) : Response<List<StateDto>>

    /**
     * Works like bindStateDropDown, with CityAction as the filter body.
     */
    @POST("api/core/City/BindDropDown")
    suspend fun bindCityDropDown(@Body cityAction: CityAction) : Response<List<CityDto>>

    @GET("api/core/NominationType")
    suspend fun getNominationTypes() : Response<List<DropDownReasonDto>>

    @GET("api/core/Nationality")
    suspend fun getNationalities() : Response<List<DropDownReasonDto>>

    @GET("api/core/BloodGroups")
    suspend fun getBloodGroups() : Response<List<DropDownReasonDto>>

    @GET("api/core/Salutation")
    suspend fun getSalutations() : Response<List<DropDownReasonDto>>

    @GET("api/core/PayMode")
    suspend fun getPayModes() : Response<List<DropDownReasonDto>>

    @GET("api/core/EmployeeType")
    suspend fun getEmployeeTypes() : Response<List<DropDownReasonDto>>

    @GET("api/core/EmployeeStatus")
    suspend fun getEmployeeStatuses() : Response<List<DropDownReasonDto>>

    @GET("api/core/EmployeeOtherStatus")
    suspend fun getEmployeeOtherStatuses() : Response<List<DropDownReasonDto>>

    @GET("api/core/RelationshipWithoutSelf")
    suspend fun getRelationshipsWithoutSelf() : Response<List<DropDownReasonDto>>

    @GET("api/core/Relationship")
    suspend fun getRelationships() : Response<List<DropDownReasonDto>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segments of the base URL. The same applies to getQualificationTypes and getSpecialization,
     * while the other endpoints keep those segments.
     */
    @GET("/api/core/Qualification")
    suspend fun getQualifications() : Response<List<DropDownReasonDto>>

    @GET("/api/core/QualificationType")
    suspend fun getQualificationTypes() : Response<List<DropDownReasonDto>>

    /**
     * qualificationCode is appended as ?qualificationCode=value and URL-encoded. The parameter is
     * non-null, so the query is always sent.
     */
    @GET("/api/core/Specialization")
    suspend fun getSpecialization(@Query("qualificationCode") qualificationCode: String) : Response<List<DropDownReasonDto>>

    @GET("api/recruitment/Candidate/JoiningSource")
    suspend fun getJoiningSources() : Response<List<DropDownReasonDto>>

    @GET("api/recruitment/Candidate/JoiningSourceCategory")
    suspend fun getJoiningSourceCategories() : Response<List<DropDownReasonDto>>

    /**
     * The Int id is turned into its decimal text for the path, so 42 becomes ".../Candidate/42".
     */
    @GET("api/recruitment/Candidate/{candidateId}")
    suspend fun getCandidateInfo(@Path("candidateId") candidateId: Int) : Response<CandidateInfoDataDto>


    @GET("api/core/Branch/Mapped/{businessUnitCode}/{regionCode}")
    suspend fun getBranch(@Path("businessUnitCode") businessUnitCode : String,@Path("regionCode") regionCode: String) : Response<List<BranchReasonDto>>


    /**
     * The department, designation, grade and level lookups all use the same
     * Mapped/{businessUnitCode} pattern and differ only in their resource segment and DTO.
     */
    @GET("api/core/Department/Mapped/{businessUnitCode}")
    suspend fun getDepartment(@Path("businessUnitCode") businessUnitCode : String) : Response<List<DepartmentReasonDto>>

    @GET("api/core/Designation/Mapped/{businessUnitCode}")
    suspend fun getDesignation(@Path("businessUnitCode") businessUnitCode : String) : Response<List<DesignationReasonDto>>

    @GET("api/core/Grade/Mapped/{businessUnitCode}")
    suspend fun getGrade(@Path("businessUnitCode") businessUnitCode : String) : Response<List<GradeReasonDto>>

    @GET("api/core/Level/Mapped/{businessUnitCode}")
    suspend fun getLevel(@Path("businessUnitCode") businessUnitCode : String) : Response<List<LevelReasonDto>>

    /**
     * Posts BusinessUnitAction as the filter and returns a list, like the other BindDropDown
     * calls.
     */
    @POST("api/core/BusinessUnit/BindDropDown")
    suspend fun bindBusinessUnitDropDown(@Body businessUnitAction: BusinessUnitAction) : Response<List<BusinessReasonDto>>

    /**
     * Unlike the other BindDropDown calls, this one decodes the body as a single
     * SubBranchReasonDto and not a list.
     */
    @POST("api/core/SubBranch/BindDropDown")
    suspend fun bindSubBranchDropDown(@Body subBranchAction: SubBranchAction) : Response<SubBranchReasonDto>

    @POST("api/core/SubDepartment/BindDropDown")
    suspend fun bindSubDepartmentDropDown(@Body action: SubDepartmentAction) : Response<List<SubDepartmentDto>>

    @GET("api/core/Region")
    suspend fun getRegions() : Response<List<RegionReasonDto>>

    @GET("api/core/Company")
    suspend fun getCompanies() : Response<List<CompanyReasonDto>>

    /**
     * Rows come back as untyped maps, so field names and value types are left to the converter and
     * the caller. A missing key yields null from get, not an error.
     */
    @GET("api/workforce/Employee/BasicDetails/{employeeId}")
    suspend fun getBasicDetails(@Path("employeeId") employeeId: Int) : Response<List<Map<String,Any>>>

    @GET("api/workforce/Employee/PersonalDetails/{employeeId}")
    suspend fun getPersonalDetails(@Path("employeeId") employeeId: Int) : Response<List<Map<String,Any>>>

    /**
     * Uses the same endpoint as getCurrentUser but decodes it as EmailVerifierDto, so each method
     * sees only the fields its DTO maps.
     */
    @GET("api/LogOnUser/LogOnUserDetail")
    suspend fun getCurrentUserEmailStatus() : Response<EmailVerifierDto>

    /**
     * The OTP travels as a URL path segment. It is percent-encoded and appears in the request URL,
     * not in a body.
     */
    @GET("api/core/VerifyEmail/OTP/{Otp}")
    suspend fun validateEmailOtp(@Path("Otp") otp : String) : Response<ValidationResponseDto>

    @POST("api/core/VerifyEmail/Generate/OTP")
    suspend fun generateEmailOtp() : Response<ValidationResponseDto>

    /**
     * Decodes a single map, while getBasicDetails and getPersonalDetails decode lists of maps.
     */
    @GET("api/workforce/Employee/BankDetails/{employeeId}")
    suspend fun getBankDetails(@Path("employeeId") employeeId: Int) : Response<Map<String,Any>>




    /**
     * Current family data by employee id. getFamilyRequestDetails reads the same DTO for a pending
     * request by request id.
     */
    @GET("api/workforce/Employee/FamilyDetails/{employeeId}")
    suspend fun getFamilyDetails(@Path("employeeId") employeeId: Int) : Response<FamilyInfoDto>


    /**
     * The path segment is ProfessionDetails, while getProfessionalRequestDetails uses
     * ProfessionalDetails. Both decode ProfessionDto.
     */
    @GET("api/workforce/Employee/ProfessionDetails/{employeeId}")
    suspend fun getProfessionDetails(@Path("employeeId") employeeId: Int) : Response<ProfessionDto>



    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part(value = "FolderName") FolderName: RequestBody,
        @Part(value = "FileExtensionsAllow") FileExtensionsAllow: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDto>

    /**
     * Takes only a folder name and the file, with no extensions field, unlike uploadFile.
     */
    @Multipart
    @POST("api/core/File/UploadResizeImage")
    suspend fun uploadResizedImage(
        @Part(value = "FolderName") FolderName: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDto>

    @Multipart
    @POST("api/core/File/UploadUserFile")
    suspend fun uploadUserFile(
        @Part(value = "FolderName") FolderName: RequestBody,
        @Part(value = "FileExtensionsAllow") FileExtensionsAllow: RequestBody,
        @Part(value = "ModuleName") ModuleName: RequestBody,
        @Part(value = "ProcessName") ProcessName: RequestBody,
        @Part(value = "EmployeeCode") EmployeeCode: RequestBody,
        @Part(value = "FileMaxSize") FileMaxSize: RequestBody?,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDto>




    /**
     * Layout definitions for a dynamic form, read by formId. The OtherInfoDto list describes
     * fields, not saved values.
     */
    @GET("api/workforce/Employee/DynamicPageLayoutDetails/{formId}")
    suspend fun getDynamicPageLayoutDetails(@Path("formId") formId: String) : Response<List<OtherInfoDto>>

    @POST("api/workforce/EmployeeRequest/PageLayoutDetails")
    suspend fun getInfoOtherDetailsDataPost(@Body map: Map<String, @JvmSuppressWildcards Any>) : Response<ValidationResponseDto>

    /**
     * Request-side dynamic data, keyed by inbox task id, decoded into the same ProfileOtherDto as
     * getEmployeeDynamicProfileDetails.
     */
    @GET("api/workforce/Employee/DynamicRequestDetails/{inboxTaskId}")
    suspend fun getDynamicRequestDetails(@Path("inboxTaskId") inboxTaskId : String) : Response<List<ProfileOtherDto>>

    /**
     * Shares its URL with getEmployeeDynamicProfileDetails and differs only in the DTO, so one
     * response is read as column details and the other as profile rows.
     */
    @GET("api/workforce/Employee/EmployeeDynamicDetails/{formId}/{employeeId}")
    suspend fun getEmployeeDynamicColumnDetails(@Path("formId") formId: String,@Path("employeeId") employeeId : String) : Response<List<ColumnDetailsDto>>

    @GET("api/workforce/Employee/EmployeeDynamicDetails/{formId}/{employeeId}")
    suspend fun getEmployeeDynamicProfileDetails(@Path("formId") formId: String,@Path("employeeId") employeeId : String) : Response<List<ProfileOtherDto>>

    /**
     * A PUT with the consent object as the JSON body. The outcome comes back as
     * ValidationResponseDto.
     */
    @PUT("api/core/Company/UpdateEmployeeConsentForm")
    suspend fun piiAction(@Body piiAction: EmployeePII) : Response<ValidationResponseDto>


    /**
     * The Kotlin name companyCode does not matter. Only the annotation value companyDomainCode has
     * to match the placeholder.
     */
    @GET("api/core/Company/IsDataPrivacyRequiredForEmployee/{companyDomainCode}")
    suspend fun getPiiDataPrivacy(@Path("companyDomainCode") companyCode: String) :  Response<Boolean>


    /**
     * Bound to the same companyDomainCode placeholder as getPiiDataPrivacy, so the same code value
     * serves both calls.
     */
    @GET("api/core/Company/DataPrivacy/{companyDomainCode}")
    suspend fun getCompanyDataPrivacy(@Path("companyDomainCode") companyCode: String) : Response<PiiDetailsDto>


    @POST("api/workforce/EmployeeRequest/BasicInformation")
    suspend fun submitData(@Body map: Map<String,String>) : Response<ValidationResponseDto>

    @POST("api/workforce/EmployeeRequest/PersonalInformation")
    suspend fun submitPersonalInfoData(@Body map: Map<String,String>) : Response<ValidationResponseDto>

    /**
     * Accepts Any values, so nested lists or objects can be posted. The converter serialises them
     * as it finds them at runtime.
     */
    @POST("api/workforce/EmployeeRequest/FamilyDetails")
    suspend fun submitFamilyInfo(@Body map: Map<String, @JvmSuppressWildcards Any>) : Response<ValidationResponseDto>

    @POST("api/workforce/EmployeeRequest/ProfessionalDetails")
    suspend fun submitProfessionalInfo(@Body map: Map<String, @JvmSuppressWildcards Any>) : Response<ValidationResponseDto>

    @POST("api/workforce/EmployeeRequest/Bank")
    suspend fun submitBankInfoData(@Body map: Map<String, @JvmSuppressWildcards Any>) : Response<ValidationResponseDto>

    /**
     * Unlike the other section submits, the values are limited to strings.
     */
    @POST("api/workforce/EmployeeRequest/PreviousEmployerRequest")
    suspend fun submitPreviousEmployerDetails(@Body map: Map<String,String>) : Response<ValidationResponseDto>

    /**
     * Current previous-employer rows. getPreviousEmployerRequestDetails reads the pending request
     * version with the same row shape.
     */
    @GET("api/workforce/Employee/PreviousEmployerDetails/{employeeId}")
    suspend fun getPreviousEmployerDetails(@Path("employeeId") employeeId: String) : Response<List<Map<String,Any>>>

    @GET("api/workforce/Employee/PreviousEmployerRequestDetails/{employeeId}")
    suspend fun getPreviousEmployerRequestDetails(@Path("employeeId") employeeId: String) : Response<List<Map<String,Any>>>


    /**
     * Posts a typed DocumentSubmitRequest and not a map, so the JSON field names come from that
     * class.
     */
    @POST("api/workforce/EmployeeRequest/EmployeeDocumentRequest")
    suspend fun submitDocument(@Body documentSubmitRequest: DocumentSubmitRequest) : Response<ValidationResponseDto>

    /**
     * "PROFILE" is fixed in the template, so this reads the profile document list only.
     */
    @GET("api/workforce/Document/PROFILE")
    suspend fun getProfileDocuments() : Response<List<DocumentListDto>>

    @GET("api/workforce/Employee/BankRequest/{employeeId}")
    suspend fun getBankRequest(@Path("employeeId") employeeId: String) : Response<Map<String,Any>>

    /**
     * All four ids are Strings bound by name. Each becomes its own path segment in the order of
     * the template, not the order of the arguments.
     */
    @GET("api/workforce/EmployeeRequest/EmployeeRequestStatusWithRemarks/{employeeId}/{formId}/{inboxTaskId}/{requestId}")
    suspend fun getOtherRemarkDetails(
        @Path("employeeId") employeeId : String,
        @Path("formId") formId : String,
        @Path("inboxTaskId") inboxTaskId: String,
        @Path("requestId") requestId: String
    ) : Response<OtherRemarkDetailsDTO>


    @GET("api/workforce/Employee/FamilyRequestDetails/{requestId}")
    suspend fun getFamilyRequestDetails(@Path("requestId") requestId: String) : Response<FamilyInfoDto>

    @GET("api/workforce/Employee/ProfessionalDetails/{requestId}")
    suspend fun getProfessionalRequestDetails(@Path("requestId") requestId: String) : Response<ProfessionDto>

    /**
     * Current document details by numeric employee id. getEmployeeDocumentRequestDetails reads the
     * same DTO by request id.
     */
    @GET("api/workforce/Employee/EmployeeDocumentDetails/{employeeId}")
    suspend fun getEmployeeDocumentDetails(@Path("employeeId") employeeId: Int) : Response<DocumentDto>


    @GET("api/workforce/Employee/EmployeeDocumentRequestDetails/{requestId}")
    suspend fun getEmployeeDocumentRequestDetails(@Path("requestId") requestId: String) : Response<DocumentDto>

    /**
     * employeeId is an Int while flowId is free text. Both go into the path.
     */
    @GET("api/core/ValidateWorkflow/{employeeId}/{flowId}")
    suspend fun validateWorkflow(@Path("employeeId") employeeId  : Int,@Path("flowId") flowId : String) : Response<ValidationResponseDto>


    /**
     * This method returns the decoded body and not a Response, so an HTTP error status makes the
     * suspend call throw HttpException. A body that cannot be converted to Int throws as well,
     * instead of giving a null body.
     */
    @GET("api/workforce/EmployeeRequest/EmployeeRequestStatus/{employeeId}/{flowId}")
    suspend fun getEmployeeRequestStatus(@Path("employeeId") employeeId  : Int,@Path("flowId") flowId : String) : Int

    /**
     * A POST is used to fetch one employee's card, with the filter sent as EmpHeaderRequest.
     */
    @POST("api/workforce/EmployeeDirectory/EmployeeCard")
    suspend fun getEmployeeCard(@Body empHeaderRequest: EmpHeaderRequest) : Response<EmployeeHeaderDto>


    /**
     * Skills and proficiency details take the same SkillsInfoRequest body type and differ only in
     * endpoint and returned DTO.
     */
    @POST("api/workforce/setup/Skills/Details")
    suspend fun getSkillsList(@Body skillsInfoRequest: SkillsInfoRequest) : Response<List<SkillsDto>>

    @POST("api/workforce/setup/Proficiency/Details")
    suspend fun getProficiencyDetails(@Body proficiencyRequest: SkillsInfoRequest) : Response<List<ProficiencyDto>>

    /**
     * Inserts skills through the typed SkillsInfoSubmitRequest. The result is a
     * ValidationResponseDto, like the map-based submits.
     */
    @POST("api/workforce/PersonalSkills/Insert")
    suspend fun submitSkillInfo(@Body skillsInfoSubmitRequest: SkillsInfoSubmitRequest) : Response<ValidationResponseDto>

    @GET("api/workforce/PersonalSkills/PersonalSkills/{employeeId}")
    suspend fun getSkillsDetails(@Path("employeeId") employeeId: Int) : Response<SkillsDataDto>

    /**
     * Returns a list of EndorseDto for the employee id.
     */
    @GET("api/workforce/EmployeeSkillEndorseCount/{employeeId}")
    suspend fun getSkillEndorseCount(@Path("employeeId") employeeId: Int) : Response<List<EndorseDto>>

    @POST("api/recruitment/setting/CandidateForm/Search")
    suspend fun searchCandidateForms(@Body candidateFormFormType: CandidateFormFormType) : Response<List<CandidateFormListDto>>

    @GET("api/workforce/Employee/HealthInsuranceDetails/{employeeId}")
    suspend fun getHealthInsuranceDetails(@Path("employeeId") employeeId: String) : Response<List<HealthInsuranceDto>>

    /**
     * Personal history and snapshot history differ only in path. Both take requestId first and
     * employeeId second, and both decode SnapShotsVelteLinDto.
     */
    @GET("api/workforce/globalSearch/EmployeePersonalHistory/{requestId}/{employeeId}")
    suspend fun getEmployeePersonalHistory(@Path("requestId") requestId : String,@Path("employeeId") employeeId: String) : Response<SnapShotsVelteLinDto>

    @GET("api/workforce/globalSearch/EmployeeSnapshotHistory/{requestId}/{employeeId}")
    suspend fun getEmployeeSnapshotHistory(@Path("requestId") requestId : String,@Path("employeeId") employeeId: String) : Response<SnapShotsVelteLinDto>

    /**
     * Although the placeholder is employeeId, this reads request-side data, in contrast to
     * getHealthInsuranceDetails.
     */
    @GET("api/workforce/Employee/HealthInsuranceRequestDetails/{employeeId}")
    suspend fun getHealthInsuranceRequestDetails(@Path("employeeId") employeeId: String) : Response<List<HealthInsuranceDto>>


    @POST("api/workforce/EmployeeRequest/HealthInsuranceDetails")
    suspend fun submitHealthInsuranceInfo(@Body healthInsuranceRequestPost : Map<String, @JvmSuppressWildcards Any>) : Response<ValidationResponseDto>

    @GET("api/core/Skills")
    suspend fun getSkills() : Response<List<DropDownReasonDto>>


    /**
     * Same URL as getCurrentUserEmailStatus, decoded here as EmployeeDto.
     */
    @GET("api/LogOnUser/LogOnUserDetail")
    suspend fun getCurrentUser() : Response<EmployeeDto>

    /**
     * The declared nullable list only changes the Kotlin type. Response.body() can already be null
     * when the call fails or the body is empty.
     */
    @GET("api/workforce/EmployeeManager/BasicDetails/{employeeId}")
    suspend fun getManagerBasicDetails(@Path("employeeId") employeeId: Int) : Response<List<Map<String,Any>>?>


    /**
     * Reads a transfer request through its inbox task id and returns a single TransferRequestDto.
     */
    @GET("api/workforce/Transfer/Inbox/View/{inboxTaskId}")
    suspend fun getTransferInboxView(@Path("inboxTaskId") inboxTaskId : String) : Response<TransferRequestDto>


    /**
     * Both values are sent as URL-encoded query parameters, so the stored file name travels in the
     * URL.
     */
    @GET("api/core/file/FileVirtualUrl")
    suspend fun getFileVirtualUrl(
        @Query("fileDbName") fileDbName: String,
        @Query("requestSource") requestSource: String
    ) : Response<FileVirtualUrlDto>

    /**
     * Posts the photo action as JSON. Any file bytes would have to reach the server through one of
     * the multipart upload methods.
     */
    @POST("api/workforce/Employee/EmployeePhoto")
    suspend fun employeePhoto(@Body empPhoto: EmployeePhotoAction) : Response<ValidationResponseDto>


    /**
     * The empty companion lets extension members be declared on EllaViaProfileAPI itself, without an
     * instance.
     */
    companion object
}
