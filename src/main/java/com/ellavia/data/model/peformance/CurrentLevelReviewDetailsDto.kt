package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.performance.CurrentLevelReviewDetails
import com.ellavia.essentials.ext.toAllowRatingGreaterThanMaxRatingScale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentLevelReviewDetailsDto(

    @Json(name = "actionId")
    var actionId: Int? = null,

    @Json(name = "actionName")
    var actionName: String? = null,

    @Json(name = "allowPromotionRecommendation")
    var allowPromotionRecommendation: Boolean? = null,

    @Json(name = "allowTrainingRecommendation")
    var allowTrainingRecommendation: Boolean? = null,

    @Json(name = "createdDate")
    var createdDate: String? = null,


    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,

    @Json(name = "finalReviewRating")
    var finalReviewRating: Double? = null,

    @Json(name = "isAllowCompetencyRatingGreaterThanMaxRatingScale")
    var isAllowCompetencyRatingGreaterThanMaxRatingScale: Any? = null,

    @Json(name = "isAllowGoalRatingGreaterThanMaxRatingScale")
    var isAllowGoalRatingGreaterThanMaxRatingScale: Any? = null,

    @Json(name = "isAllowToEditSystemCalculatedRating")
    var isAllowToEditSystemCalculatedRating: Boolean? = null,

    @Json(name = "isCopyCompetencyRatingToNextLevel")
    var isCopyCompetencyRatingToNextLevel: Boolean? = null,

    @Json(name = "isCopyReviewRatingToNextLevel")
    var isCopyReviewRatingToNextLevel: Boolean? = null,

    @Json(name = "isEditable")
    var isEditable: Boolean? = null,

    @Json(name = "isUnitOfMeasurementAndTargetMandatory")
    var isUnitOfMeasurementAndTargetMandatory: Boolean? = null,

    @Json(name = "levelNo")
    var levelNo: Int? = null,

    @Json(name = "performanceCycleId")
    var performanceCycleId: Int? = null,
    @Json(name = "performanceCycleName")
    var performanceCycleName: String? = null,

    @Json(name = "performanceId")
    var performanceId: Int? = null,

    @Json(name = "reviewCycleActionEndDate")
    var reviewCycleActionEndDate: String? = null,

    @Json(name = "reviewCycleActionPeriod")
    var reviewCycleActionPeriod: String? = null,

    @Json(name = "reviewCycleActionStartDate")
    var reviewCycleActionStartDate: String? = null,

    @Json(name = "reviewCyclePeriod")
    var reviewCyclePeriod: String? = null,

    @Json(name = "reviewRatingLevelWise")
    var reviewRatingLevelWise: Double? = null,

    @Json(name = "reviewRatingLevelWiseScaleName")
    var reviewRatingLevelWiseScaleName: String? = null,

    @Json(name = "transactionId")
    var transactionId: String? = null,

    @Json(name = "feedbackId")
    val feedbackId: Int? = null,
    @Json(name = "goalsheetId")
    val goalsheetId: Int? = null,
) : BaseDetailDto(), BaseDto<CurrentLevelReviewDetails> {

    // Builds the domain model from the current property values, using one default for each type.
    // Strings become "" through orEmpty(), Booleans become false, Ints become 0 and Doubles become
    // 0.0. For example, a payload without "levelNo" gives levelNo = 0, and a JSON null for
    // "finalReviewRating" gives 0.0. Because of this, the domain object cannot tell an absent
    // value from a real zero, false or empty string. A check that needs to know whether a field
    // was actually sent has to read the DTO before this call.
    override fun toDomainModel(): CurrentLevelReviewDetails {
        // All arguments are passed by name, so their order does not matter, but each domain
        // parameter must get exactly one source value. goalsheetId here is passed as goalSheetId
        // in the domain model. The base-class numbers salutation, gender, employeeStatusId,
        // employeeTypeId and employeeId use ?: 0 instead of orEmpty(), so they are nullable
        // numbers rather than strings. The two Any? rating-scale flags are not given a default
        // here; each goes through toAllowRatingGreaterThanMaxRatingScale(), which decides how the
        // loosely typed JSON value is read.
        return CurrentLevelReviewDetails(
            businessUnit = businessUnit.orEmpty(),
            subBranchCode = subBranchCode.orEmpty(),
            departmentCode = departmentCode.orEmpty(),
            branch = branch.orEmpty(),
            isAllowCompetencyRatingGreaterThanMaxRatingScale = isAllowCompetencyRatingGreaterThanMaxRatingScale.toAllowRatingGreaterThanMaxRatingScale(),
            signatureFilePath = signatureFilePath.orEmpty(),
            personalEmail = personalEmail.orEmpty(),
            performanceCycleName = performanceCycleName.orEmpty(),
            isEditable = isEditable ?: false,
            performanceCycleId = performanceCycleId ?: 0,
            imageVirtualPath = imageVirtualPath.orEmpty(),
            maritalId = maritalId.orEmpty(),
            allowPromotionRecommendation = allowPromotionRecommendation ?: false,
            companyCode = companyCode.orEmpty(),
            allowTrainingRecommendation = allowTrainingRecommendation ?: false,
            employeeName = employeeName.orEmpty(),
            isAllowToEditSystemCalculatedRating = isAllowToEditSystemCalculatedRating ?: false,
            reviewCycleActionPeriod = reviewCycleActionPeriod.orEmpty(),
            isAllowGoalRatingGreaterThanMaxRatingScale = isAllowGoalRatingGreaterThanMaxRatingScale.toAllowRatingGreaterThanMaxRatingScale(),
            level = level.orEmpty(),
            thumbnailFileName = thumbnailFileName.orEmpty(),
            subDepartmentCode = subDepartmentCode.orEmpty(),
            suspended = suspended.orEmpty(),
            transactionId = transactionId.orEmpty(),
            employeeStatusId = employeeStatusId ?: 0,
            branchCode = branchCode.orEmpty(),
            finalized = finalized.orEmpty(),
            firstName = firstName.orEmpty(),
            isCopyReviewRatingToNextLevel = isCopyReviewRatingToNextLevel ?: false,
            grade = grade.orEmpty(),
            actionId = actionId ?: 0,
            reviewRatingLevelWiseScaleName = reviewRatingLevelWiseScaleName.orEmpty(),
            salutation = salutation ?: 0,
            designation = designation.orEmpty(),
            gradeCode = gradeCode.orEmpty(),
            region = region.orEmpty(),
            firestoreDocumentId = firestoreDocumentId.orEmpty(),
            signatureText = signatureText.orEmpty(),
            actionName = actionName.orEmpty(),
            lastName = lastName.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            salutationName = salutationName.orEmpty(),
            gender = gender ?: 0,
            employeeReviewId = employeeReviewId ?: 0,
            subDepartment = subDepartment.orEmpty(),
            employeeTypeId = employeeTypeId ?: 0,
            employeeStatus = employeeStatus.orEmpty(),
            levelNo = levelNo ?: 0,
            employeeCode = employeeCode.orEmpty(),
            levelCode = levelCode.orEmpty(),
            regionCode = regionCode.orEmpty(),
            performanceId = performanceId ?: 0,
            finalReviewRating = finalReviewRating ?: 0.0,
            businessUnitCode = businessUnitCode.orEmpty(),
            company = company.orEmpty(),
            department = department.orEmpty(),
            subBranch = subBranch.orEmpty(),
            officialEmail = officialEmail.orEmpty(),
            employeePhoto = employeePhoto.orEmpty(),
            reviewCycleActionEndDate = reviewCycleActionEndDate.orEmpty(),
            employeeId = employeeId ?: 0,
            signatureFileName = signatureFileName.orEmpty(),
            mobileNo = mobileNo.orEmpty(),
            isCopyCompetencyRatingToNextLevel = isCopyCompetencyRatingToNextLevel ?: false,
            reviewRatingLevelWise = reviewRatingLevelWise ?: 0.0,
            employeeType = employeeType.orEmpty(),
            createdDate = createdDate.orEmpty(),
            isUnitOfMeasurementAndTargetMandatory = isUnitOfMeasurementAndTargetMandatory ?: false,
            reviewCycleActionStartDate = reviewCycleActionStartDate.orEmpty(),
            reviewCyclePeriod = reviewCyclePeriod.orEmpty(),
            middleName = middleName.orEmpty(),
            designationCode = designationCode.orEmpty(),
            staffId = staffId.orEmpty(),
            feedbackId = feedbackId ?: 0,
            goalSheetId = goalsheetId ?: 0,
        )
    }

}
