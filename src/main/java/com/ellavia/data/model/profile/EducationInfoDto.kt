package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.EducationInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationInfoDto(
  @Json(name = "qualificationId")
  val qualificationId: Int? = null,

  @Json(name = "qualificationCode")
  val qualificationCode: String? = null,

  @Json(name = "qualificationName")
  val qualificationName: String? = null,

  @Json(name = "specializationName")
  val specializationName: String? = null,

  @Json(name = "specializationId")
  val specializationId: Int? = null,

  @Json(name = "qualificationMode")
  val qualificationMode: String? = null,

  @Json(name = "qualificationModeName")
  val qualificationModeName: String? = null,

  @Json(name = "yearOfPassingDate")
  val yearOfPassingDate: String? = null,

  @Json(name = "yearOfStartingDate")
  val yearOfStartingDate: String? = null,

  @Json(name = "boardUniversityName")
  val boardUniversityName: String? = null,

  @Json(name = "grade")
  val grade: String? = null,

  @Json(name = "instituteName")
  val instituteName: String? = null
) : BaseDto<EducationInfo> {
  /**
   * Never fails on partial data: for example, a payload with only grade set yields an
   * EducationInfo whose grade is that text, whose other strings are empty and whose
   * specializationId is 0.
   */
  override fun toDomainModel(): EducationInfo {
    return EducationInfo(
      qualificationCode = qualificationCode.orEmpty(),
      qualificationName = qualificationName.orEmpty(),
      specializationName = specializationName.orEmpty(),
      qualificationMode = qualificationMode.orEmpty(),
      qualificationModeName = qualificationModeName.orEmpty(),
      specializationId = specializationId ?: 0,
      boardUniversityName = boardUniversityName.orEmpty(),
      grade = grade.orEmpty(),
      instituteName = instituteName.orEmpty(),
      yearOfStartingDate = yearOfStartingDate.orEmpty(),
      yearOfPassingDate = yearOfPassingDate.orEmpty()
    )
  }
}
