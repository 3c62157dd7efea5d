package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OfferLetter
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferLetterDto(
    @Json(name = "actualExperience")
    val actualExperience: Double? = null,
    @Json(name = "actualSalary")
    val actualSalary: Double? = null,
    @Json(name = "candidateId")
    val candidateId: Int? = null,
    @Json(name = "designation")
    val designation: String? = null,
    @Json(name = "designationMaximumExperience")
    val designationMaximumExperience: Double? = null,
    @Json(name = "designationMaximumSalary")
    val designationMaximumSalary: Double? = null,
    @Json(name = "designationMinimumExperience")
    val designationMinimumExperience: Double? = null,
    @Json(name = "designationMinimumSalary")
    val designationMinimumSalary: Double? = null,
    @Json(name = "expectedDateOfJoining")
    val expectedDateOfJoining: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "fileVirtualPath")
    val fileVirtualPath: String? = null,
    @Json(name = "hikePercentage")
    val hikePercentage: Double? = null,
    @Json(name = "talvoVanMaximumExperience")
    val talvoVanMaximumExperience: Double? = null,
    @Json(name = "talvoVanMaximumSalary")
    val talvoVanMaximumSalary: Double? = null,
    @Json(name = "talvoVanMinimumExperience")
    val talvoVanMinimumExperience: Double? = null,
    @Json(name = "talvoVanMinimumSalary")
    val talvoVanMinimumSalary: Double? = null,
    @Json(name = "positionId")
    val positionId: Int? = null,
    @Json(name = "remarks")
    val remarks: Any? = null,
    @Json(name = "requestedBy")
    val requestedBy: Int? = null,
    @Json(name = "experience")
    val experience : String? = null
) : BaseDto<OfferLetter> {
    // Builds the domain object field by field with the elvis operator. Missing numbers become 0 or
    // 0.0 and missing strings become empty. For example, a payload without actualSalary yields
    // actualSalary = 0.0, which looks the same as an explicit zero. remarks has no matching
    // argument and is not passed on.
    override fun toDomainModel(): OfferLetter {
        // expectedDateOfJoining goes through toClearanceDateTime, and whenever that returns null,
        // currentTime() is used instead. The domain value then holds the moment of mapping rather
        // than being empty.
        return OfferLetter(
            actualExperience= actualExperience ?: 0.0,
            actualSalary= actualSalary ?: 0.0,
            candidateId= candidateId ?: 0,
            designation= designation ?: "",
            designationMaximumExperience= designationMaximumExperience ?: 0.0,
            designationMaximumSalary= designationMaximumSalary ?: 0.0,
            designationMinimumExperience= designationMinimumExperience ?: 0.0,
            designationMinimumSalary= designationMinimumSalary ?: 0.0,
            expectedDateOfJoining= expectedDateOfJoining.toClearanceDateTime() ?: currentTime(),
            fileName= fileName ?: "",
            fileVirtualPath= fileVirtualPath ?: "",
            hikePercentage= hikePercentage ?: 0.0,
            talvoVanMaximumExperience= talvoVanMaximumExperience ?: 0.0,
            talvoVanMaximumSalary= talvoVanMaximumSalary ?: 0.0,
            talvoVanMinimumExperience= talvoVanMinimumExperience ?: 0.0,
            talvoVanMinimumSalary= talvoVanMinimumSalary ?: 0.0,
            positionId= positionId ?: 0,
            requestedBy= requestedBy ?: 0,
            experience = experience ?: ""
        )

    }
}
