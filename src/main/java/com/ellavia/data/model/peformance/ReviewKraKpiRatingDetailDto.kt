package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKraKpiRatingDetailDto(
    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,
    @Json(name = "isImportAchievement")
    var isImportAchievement: Boolean? = null,
    @Json(name = "kpiRating")
    var kpiRating: Double? = null,
    @Json(name = "kpiRatingId")
    var kpiRatingId: Int? = null,
    @Json(name = "kpiTargetAchievement")
    var kpiTargetAchievement: Double? = null,
    @Json(name = "levelNumber")
    var levelNumber: Int? = null,
    @Json(name = "remarks")
    var remarks: String? = null,
    @Json(name = "reviewKpiId")
    var reviewKpiId: Int? = null,
    @Json(name = "reviewUserEmployeeId")
    var reviewUserEmployeeId: Int? = null,
    @Json(name = "uomId")
    var uomId: Int? = null,
    @Json(name = "uomName")
    var uomName: String? = null,
    @Json(name = "kpiUploadedFileName")
    var kpiUploadedFileName : String? = null,
    @Json(name = "kpiUploadedFilePath")
    var kpiUploadedFilePath : String? = null,
    @Json(name = "kpiUploadedFileVirtualPath")
    var kpiUploadedFileVirtualPath: String? = null

): BaseDetailDto(), BaseDto<ReviewKraKpiRatingDetailsItem> {
  /**
   * Replaces each null with a fixed fallback: strings become "", Int ids and codes become 0,
   * Double values become 0.0, and isImportAchievement becomes false. For example, a payload
   * without kpiRating yields kpiRating 0.0, so after mapping a missing rating cannot be told apart
   * from a real rating of zero. subDepartment and company are passed on with no fallback, so their
   * nullability stays as the supertype and domain item declare it. employeeInfo is built by the
   * inherited employeeInfo() method, not from the fields listed here.
   */
  override fun toDomainModel() = ReviewKraKpiRatingDetailsItem(
    employeeInfo = super.employeeInfo(),
      businessUnit = businessUnit.orEmpty(),
      subBranchCode = subBranchCode.orEmpty(),
      departmentCode = departmentCode.orEmpty(),
      branch = branch.orEmpty(),
      reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
      signatureFilePath = signatureFilePath.orEmpty(),
      personalEmail = personalEmail.orEmpty(),
      reviewKpiId = reviewKpiId ?: 0,
      imageVirtualPath = imageVirtualPath.orEmpty(),
      maritalId = maritalId.orEmpty(),
      companyCode = companyCode.orEmpty(),
      employeeName = employeeName.orEmpty(),
      level = level.orEmpty(),
      kpiTargetAchievement = kpiTargetAchievement ?: 0.0,
      thumbnailFileName = thumbnailFileName.orEmpty(),
      subDepartmentCode = subDepartmentCode.orEmpty(),
      uomId = uomId ?: 0,
      suspended = suspended.orEmpty(),
      employeeStatusId = employeeStatusId ?: 0,
      branchCode = branchCode.orEmpty(),
      finalized = finalized.orEmpty(),
      firstName = firstName.orEmpty(),
      grade = grade.orEmpty(),
      salutation = salutation ?: 0,
      designation = designation.orEmpty(),
      gradeCode = gradeCode.orEmpty(),
      region = region.orEmpty(),
      firestoreDocumentId = firestoreDocumentId.orEmpty(),
      signatureText = signatureText.orEmpty(),
      lastName = lastName.orEmpty(),
      uploadedFileName = uploadedFileName.orEmpty(),
      kpiUploadedFileName = kpiUploadedFileName.orEmpty(),
      kpiUploadedFilePath = kpiUploadedFilePath.orEmpty(),
      kpiUploadedFileVirtualPath = kpiUploadedFileVirtualPath.orEmpty(),
      salutationName = salutationName.orEmpty(),
      gender = gender ?: 0,
      employeeReviewId = employeeReviewId  ?: 0,
      subDepartment = subDepartment,
      isImportAchievement = isImportAchievement ?: false,
      employeeTypeId = employeeTypeId ?: 0,
      employeeStatus = employeeStatus.orEmpty(),
      kpiRatingId = kpiRatingId  ?: 0,
      employeeCode = employeeCode.orEmpty(),
      levelCode = levelCode.orEmpty(),
      regionCode = regionCode.orEmpty(),
      levelNumber = levelNumber  ?: 0,
      businessUnitCode = businessUnitCode.orEmpty(),
      company = company,
      department = department.orEmpty(),
      subBranch = subBranch.orEmpty(),
      officialEmail = officialEmail.orEmpty(),
      employeePhoto = employeePhoto.orEmpty(),
      kpiRating = kpiRating ?: 0.0,
      employeeId = employeeId  ?: 0,
      signatureFileName = signatureFileName.orEmpty(),
      mobileNo = mobileNo.orEmpty(),
      employeeType = employeeType.orEmpty(),
      uomName = uomName.orEmpty(),
      middleName = middleName.orEmpty(),
      designationCode = designationCode.orEmpty(),
      remarks = remarks.orEmpty(),
      staffId = staffId.orEmpty(),

      )

}
