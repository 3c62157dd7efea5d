package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.CandidateInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandidateInfoDto(
    @Json(name = "addressCurrent")
    val addressCurrent: String? = null,
    @Json(name = "addressPermanent")
    val addressPermanent: String? = null,
    @Json(name = "bloodGroupCode")
    val bloodGroupCode: String? = null,
    @Json(name = "candidateId")
    val candidateId: Int? = null,
    @Json(name = "candidateRemarks")
    val candidateRemarks: String? = null,
    @Json(name = "candidateStatusId")
    val candidateStatusId: Int? = null,
    @Json(name = "cityCodeCurrent")
    val cityCodeCurrent: String? = null,
    @Json(name = "cityCodePermanent")
    val cityCodePermanent: String? = null,
    @Json(name = "contactRelationshipId")
    val contactRelationshipId: String? = null,
    @Json(name = "countryCodeCurrent")
    val countryCodeCurrent: String? = null,
    @Json(name = "countryCodePermanent")
    val countryCodePermanent: String? = null,
    @Json(name = "currentCityName")
    val currentCityName: String? = null,
    @Json(name = "currentCostToCompString")
    val currentCostToCompString: String? = null,
    @Json(name = "currentCountryName")
    val currentCountryName: String? = null,
    @Json(name = "currentStateName")
    val currentStateName: String? = null,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "dynamicDetails")
    val dynamicDetails: String? = null,
    @Json(name = "emergencyContactName")
    val emergencyContactName: String? = null,
    @Json(name = "emergencyContactNo")
    val emergencyContactNo: String? = null,
    @Json(name = "expectedCostToCompString")
    val expectedCostToCompString: String? = null,
    @Json(name = "fileVirtualPath")
    val fileVirtualPath: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "genderId")
    val genderId: Int? = null,
    @Json(name = "internationalCode")
    val internationalCode: String? = null,
    @Json(name = "joiningSource")
    val joiningSource: Int? = null,
    @Json(name = "joiningSourceCategory")
    val joiningSourceCategory: Int? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "mobileNo")
    val mobileNo: String? = null,
    @Json(name = "nationality")
    val nationality: String? = null,
    @Json(name = "noticePeriod")
    val noticePeriod: String? = null,
    @Json(name = "panNumber")
    val panNumber: String? = null,
    @Json(name = "passportExpiryDate")
    val passportExpiryDate: String? = null,
    @Json(name = "passportNo")
    val passportNo: String? = null,
    @Json(name = "permanentCityName")
    val permanentCityName: String? = null,
    @Json(name = "permanentCountryName")
    val permanentCountryName: String? = null,
    @Json(name = "permanentStateName")
    val permanentStateName: String? = null,
    @Json(name = "personalEmail")
    val personalEmail: String? = null,
    @Json(name = "preferLocation")
    val preferLocation: String? = null,
    @Json(name = "qualification")
    val qualification: String? = null,
    @Json(name = "recruiterId")
    val recruiterId: Int? = null,
    @Json(name = "referralId")
    val referralId: Int? = null,
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "salutationId")
    val salutationId: Int? = null,
    @Json(name = "screeningQuestionDetails")
    val screeningQuestionDetails: String? = null,
    @Json(name = "skills")
    val skills: String? = null,
    @Json(name = "socialDetails")
    val socialDetails: String? = null,
    @Json(name = "stageId")
    val stageId: Int? = null,
    @Json(name = "stateCodeCurrent")
    val stateCodeCurrent: String? = null,
    @Json(name = "stateCodePermanent")
    val stateCodePermanent: String? = null,
    @Json(name = "subStageId")
    val subStageId: Int? = null,
    @Json(name = "uniqueIdentificationNumber")
    val uniqueIdentificationNumber: String? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "workExperience")
    val workExperience: String? = null,
    @Json(name = "zipCodeCurrent")
    val zipCodeCurrent: String? = null,
    @Json(name = "zipCodePermanent")
    val zipCodePermanent: String? = null
) : BaseDto<CandidateInfo> {
    // Only eight fields reach CandidateInfo, and two are renamed on the way: uploadedFileName
    // becomes fileName and uploadedFilePath becomes filePath. String nulls become "" through
    // orEmpty, and a null candidateId becomes 0. For example,
    // {"candidateId":null,"uploadedFileName":"cv.pdf"} maps to candidateId 0, fileName "cv.pdf",
    // filePath "" and empty names. After mapping, a missing id and an explicit 0 look identical,
    // and so do a missing string and an empty one. Any caller that must tell these cases apart has
    // to read the DTO itself, before this conversion runs.
    override fun toDomainModel() =
        CandidateInfo(
            firstName = firstName.orEmpty(),
            middleName = middleName.orEmpty(),
            lastName = lastName.orEmpty(),
            mobileNo = mobileNo.orEmpty(),
            fileName = uploadedFileName.orEmpty(),
            filePath = uploadedFilePath.orEmpty(),
            candidateId = candidateId?:0,
            requestId = requestId.orEmpty()
        )
}
