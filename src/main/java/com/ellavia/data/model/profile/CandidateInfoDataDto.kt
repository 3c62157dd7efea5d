package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.CandidateInfoData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandidateInfoDataDto(

	@Json(name="candidateId")
	val candidateId: String? = null,

	@Json(name="requestId")
	val requestId: String? = null,

	@Json(name="salutationId")
	val salutationId: Int? = null,

	@Json(name="firstName")
	val firstName: String? = null,

	@Json(name="middleName")
	val middleName: String? = null,

	@Json(name="lastName")
	val lastName: String? = null,

	@Json(name="dateOfBirth")
	val dateOfBirth: String? = null,

	@Json(name="genderId")
	val genderId: String? = null,

	@Json(name="nationality")
	val nationality: String? = null,

	@Json(name="personalEmail")
	val personalEmail: String? = null,

	@Json(name="mobileNo")
	val mobileNo: String? = null,

	@Json(name="addressCurrent")
	val addressCurrent: String? = null,

	@Json(name="cityCodeCurrent")
	val cityCodeCurrent: String? = null,

	@Json(name="countryCodeCurrent")
	val countryCodeCurrent: String? = null,

	@Json(name="stateCodeCurrent")
	val stateCodeCurrent: String? = null,

	@Json(name="zipCodeCurrent")
	val zipCodeCurrent: String? = null,

	@Json(name="bloodGroupCode")
	val bloodGroupCode: String? = null,

	@Json(name="addressPermanent")
	val addressPermanent: String? = null,

	@Json(name="cityCodePermanent")
	val cityCodePermanent: String? = null,

	@Json(name="countryCodePermanent")
	val countryCodePermanent: String? = null,

	@Json(name="stateCodePermanent")
	val stateCodePermanent: String? = null,

	@Json(name="zipCodePermanent")
	val zipCodePermanent: String? = null,

	@Json(name="candidateStatusId")
	val candidateStatusId: Int? = null,

	@Json(name="joiningSourceCategory")
	val joiningSourceCategory: Int? = null,

	@Json(name="joiningSource")
	val joiningSource: Int? = null,

	@Json(name="noticePeriod")
	val noticePeriod: Int? = null,

	@Json(name="recruiterId")
	val recruiterId: Int? = null,

	@Json(name="skills")
	val skills: String? = null,

	@Json(name="candidateRemarks")
	val candidateRemarks: String? = null,

	@Json(name="currentCostToCompany")
	val currentCostToCompany: Double? = null,

	@Json(name="expectedCostToCompany")
	val expectedCostToCompany: Double? = null,

	@Json(name="emergencyContactNo")
	val emergencyContactNo: String? = null,

	@Json(name="emergencyContactName")
	val emergencyContactName: String? = null,

	@Json(name="contactRelationshipId")
	val contactRelationshipId: String? = null,

	@Json(name="panNumber")
	val panNumber: String? = null,

	@Json(name="uniqueIdentificationNumber")
	val uniqueIdentificationNumber: String? = null,

	@Json(name="passportNo")
	val passportNo: String? = null,

	@Json(name="passportExpiryDate")
	val passportExpiryDate: String? = null,

	@Json(name="internationalCode")
	val internationalCode: String? = null,

	@Json(name="preferLocation")
	val preferLocation: String? = null,

	@Json(name="uploadedFileName")
	val uploadedFileName: String? = null,

	@Json(name="fileVirtualPath")
	val fileVirtualPath: String? = null,

	@Json(name="noticePeriodType")
	val noticePeriodType: String? = null,

	@Json(name="referralId")
	val referralId: Int? = null,

	@Json(name="workExperience")
	val workExperience: List<ExperienceInfoDto?>? = null,

	@Json(name="qualification")
	val qualification: List<EducationInfoDto?>? = null,

	@Json(name="dynamicDetails")
	val dynamicDetails: List<ColumnDetailsDto?>? = null,

	@Json(name="socialDetails")
	val socialDetails: List<SocialDetailsDto?>? = null,

	@Json(name="isFresher")
	val isFresher: Boolean? = null
) : BaseDto<CandidateInfoData> {
	// Builds the domain object field by field with a default for each null: strings become empty
	// through orEmpty, Int ids and counts become 0, the two cost amounts become 0.0 and isFresher
	// becomes false. A null list becomes an empty list, while a present list is mapped element by
	// element and keeps its order. After this step the domain model cannot tell a value sent as
	// zero or empty from a value that was never sent. For example, a payload holding only
	// firstName "Lee" and noticePeriod null yields firstName "Lee", noticePeriod 0, an empty
	// skills string and an empty workExperience list.
	override fun toDomainModel() =
		CandidateInfoData(
			candidateId = candidateId.orEmpty(),
			requestId = requestId.orEmpty(),
			salutationId = salutationId ?: 0,
			firstName = firstName.orEmpty(),
			middleName = middleName.orEmpty(),
			lastName = lastName.orEmpty(),
			dateOfBirth = dateOfBirth.orEmpty(),
			genderId = genderId.orEmpty(),
			nationality = nationality.orEmpty(),
			personalEmail = personalEmail.orEmpty(),
			mobileNo = mobileNo.orEmpty(),
			addressCurrent = addressCurrent.orEmpty(),
			cityCodeCurrent = cityCodeCurrent.orEmpty(),
			countryCodeCurrent = countryCodeCurrent.orEmpty(),
			stateCodeCurrent = stateCodeCurrent.orEmpty(),
			zipCodeCurrent = zipCodeCurrent.orEmpty(),
			addressPermanent = addressPermanent.orEmpty(),
			cityCodePermanent = cityCodePermanent.orEmpty(),
			countryCodePermanent = countryCodePermanent.orEmpty(),
			stateCodePermanent = stateCodePermanent.orEmpty(),
			zipCodePermanent = zipCodePermanent.orEmpty(),
			candidateStatusId = candidateStatusId ?: 0,
			joiningSourceCategory = joiningSourceCategory ?: 0,
			joiningSource = joiningSource ?: 0,
			noticePeriod = noticePeriod ?: 0,
			recruiterId = recruiterId ?: 0,
			skills = skills.orEmpty(),
			candidateRemarks = candidateRemarks.orEmpty(),
			currentCostToCompany = currentCostToCompany ?: 0.0,
			expectedCostToCompany = expectedCostToCompany ?: 0.0,
			emergencyContactNo = emergencyContactNo.orEmpty(),
			emergencyContactName = emergencyContactName.orEmpty(),
			contactRelationshipId = contactRelationshipId.orEmpty(),
			panNumber = panNumber.orEmpty(),
			uniqueIdentificationNumber = uniqueIdentificationNumber.orEmpty(),
			passportNo = passportNo.orEmpty(),
			passportExpiryDate = passportExpiryDate.orEmpty(),
			internationalCode = internationalCode.orEmpty(),
			referralId = referralId ?: 0,
			bloodGroupCode = bloodGroupCode.orEmpty(),
			preferLocation = preferLocation.orEmpty(),
			uploadedFileName = uploadedFileName.orEmpty(),
			fileVirtualPath = fileVirtualPath.orEmpty(),
			noticePeriodType = noticePeriodType.orEmpty(),
			workExperience = workExperience?.map { it!!.toDomainModel() } ?: listOf(),
			qualification = qualification?.map { it!!.toDomainModel() } ?: listOf(),
			dynamicDetails = dynamicDetails?.map { it!!.toDomainModel() } ?: listOf(),
			socialDetails = socialDetails?.map { it!!.toDomainModel() } ?: listOf(),
			isFresher = isFresher ?: false
		)
}
