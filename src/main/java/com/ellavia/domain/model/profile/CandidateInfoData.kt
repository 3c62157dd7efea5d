/*
 * Holds one candidate's profile as a flat set of nullable fields plus nested lists of experience,
 * education, column and social entries. getMap turns the scalar fields into a string-keyed map,
 * renaming some keys along the way. The lists, fileVirtualPath and isFresher are left out of that
 * map.
 */
package com.ellavia.domain.model.profile

/**
 * Every field has a default, so a caller can build an instance with any subset of fields;
 * isFresher is the only non-null field and starts as false.
 */
data class CandidateInfoData(
    val candidateId: String? = null,
    val requestId: String? = null,
    val salutationId: Int? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val genderId: String? = null,
    val nationality: String? = null,
    val personalEmail: String? = null,
    val mobileNo: String? = null,
    val addressCurrent: String? = null,
    val cityCodeCurrent: String? = null,
    val countryCodeCurrent: String? = null,
    val stateCodeCurrent: String? = null,
    val zipCodeCurrent: String? = null,
    val addressPermanent: String? = null,
    val cityCodePermanent: String? = null,
    val countryCodePermanent: String? = null,
    val stateCodePermanent: String? = null,
    val zipCodePermanent: String? = null,
    val candidateStatusId: Int? = null,
    val joiningSourceCategory: Int? = null,
    val joiningSource: Int? = null,
    val noticePeriod: Int? = null,
    val recruiterId: Int? = null,
    val skills: String? = null,
    val candidateRemarks: String? = null,
    val currentCostToCompany: Double? = null,
    val expectedCostToCompany: Double? = null,
    val emergencyContactNo: String? = null,
    val emergencyContactName: String? = null,
    val contactRelationshipId: String? = null,
    val panNumber: String? = null,
    val uniqueIdentificationNumber: String? = null,
    val passportNo: String? = null,
    val passportExpiryDate: String? = null,
    val internationalCode: String? = null,
    val referralId: Int? = null,
    val bloodGroupCode: String? = null,
    val preferLocation: String? = null,
    val uploadedFileName: String? = null,
    val fileVirtualPath: String? = null,
    val noticePeriodType: String? = null,
    val workExperience: List<ExperienceInfo>?=null,
    val qualification: List<EducationInfo>?=null,
    val dynamicDetails: List<ColumnDetails>?=null,
    val socialDetails: List<SocialDetails>?=null,
    val isFresher: Boolean = false,
    ) {
    // Builds a new map on each call. The mutableMapOf backing map keeps entries in the order they
    // are added here.
    fun getMap(): Map<String, String?> {
        val map = mutableMapOf<String, String?>()

        map["preferLocation"] = preferLocation
        // Several keys differ from the property they read: bloodGroupName takes bloodGroupCode,
        // salutationName takes salutationId, genderName takes genderId and nationalityName takes
        // nationality.
        map["bloodGroupName"] = bloodGroupCode
        map["candidateId"] = candidateId
        map["requestId"] = requestId
        // The Int is turned into text, so 3 becomes "3" and a null id becomes the string "null"
        // rather than a null entry.
        map["salutationName"] = salutationId.toString()
        map["firstName"] = firstName
        map["middleName"] = middleName
        map["lastName"] = lastName
        map["dateOfBirth"] = dateOfBirth
        map["genderName"] = genderId
        map["nationalityName"] = nationality
        // Unlike personalEmail, mobileNo goes through toString, so a missing number is stored as
        // "null".
        map["mobileNo"] = mobileNo.toString()
        map["personalEmail"] = personalEmail

        // Current address
        map["addressCurrent"] = addressCurrent
        map["currentCity"] = cityCodeCurrent
        map["currentCountry"] = countryCodeCurrent
        map["currentState"] = stateCodeCurrent
        // The current state code is written twice, under currentState and under stateCodeCurrent.
        map["stateCodeCurrent"] = stateCodeCurrent
        map["zipCodeCurrent"] = zipCodeCurrent

        // Permanent address
        map["permanentCountry"] = countryCodePermanent
        map["addressPermanent"] = addressPermanent
        map["permanentCity"] = cityCodePermanent
        map["permanentState"] = stateCodePermanent
        map["zipCodePermanent"] = zipCodePermanent

        // Work-related data
        map["candidateStatusId"] = candidateStatusId.toString()
        map["joiningSourceCategory"] = joiningSourceCategory.toString()
        map["joiningSource"] = joiningSource.toString()
        map["noticePeriod"] = noticePeriod.toString()
        map["recruiterId"] = recruiterId.toString()
        map["skills"] = skills
        map["remarks"] = candidateRemarks
        // A Double keeps its decimal form, so 50000.0 is stored as "50000.0".
        map["currentCostToCompany"] = currentCostToCompany.toString()
        map["expectedCostToCompany"] = expectedCostToCompany.toString()

        // Emergency contact
        map["emergencyContactNo"] = emergencyContactNo
        map["emergencyContactName"] = emergencyContactName
        // The relationship key holds the relationship id as it is.
        map["relationship"] = contactRelationshipId
        map["panNumber"] = panNumber

        // Additional identification details
        map["uniqueIdentificationNumber"] = uniqueIdentificationNumber
        map["passportNo"] = passportNo
        map["passportExpiryDate"] = passportExpiryDate
        map["internationalCode"] = internationalCode
        map["referralId"] = referralId.toString()

        // File uploaded name
        map["uploadedFileName"] = uploadedFileName.toString()
        map["noticePeriodType"] = noticePeriodType.toString()

        // The map is returned as a read-only Map type, although it is the same mutable instance
        // built above.
        return map
    }
}
