package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OnboardTask
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingTaskDto(
    @Json(name = "approvedBy")
    val approvedBy: Int?,
    @Json(name = "approvedDate")
    val approvedDate: String?,
    @Json(name = "approverFirstName")
    val approverFirstName: String?,
    @Json(name = "approverLastName")
    val approverLastName: String?,
    @Json(name = "approverMiddleName")
    val approverMiddleName: String?,
    @Json(name = "attachmentFileName")
    val attachmentFileName: String?,
    @Json(name = "attachmentPath")
    val attachmentPath: String?,
    @Json(name = "checklistDueDay")
    val checklistDueDay: Int?,
    @Json(name = "mandatoryEmployeeCreation")
    val mandatoryEmployeeCreation: Boolean?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "taskId")
    val taskId: Int?,
    @Json(name = "taskName")
    val taskName: String?,
    @Json(name = "taskStatus")
    val taskStatus: Boolean?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?,
    @Json(name = "uploadedVirtualPath")
    val uploadedVirtualPath: String?,
    @Json(name = "videoPath")
    val videoPath: String?
) : BaseDto<OnboardTask>, BaseDetailDto() {
    /**
     * department and uploadedFileName come from the fields inherited from BaseDetailDto, not
     * from this class's own JSON fields.
     */
    override fun toDomainModel(): OnboardTask {
        // Defaults can't be told apart from real values: a missing taskId becomes 0 and a missing
        // taskStatus becomes false. If approvedDate is null, or toClearanceDateTime gives null for
        // it, currentTime() is used instead. So an unapproved task still carries a date, the
        // moment of mapping.
        return OnboardTask(
            taskId = taskId ?: 0,
            taskStatus = taskStatus ?: false,
            remarks = remarks.orEmpty(),
            checklistDueDay = checklistDueDay ?: 0,
            department = department.orEmpty(),
            taskName = taskName.orEmpty(),
            approvedBy = approvedBy ?: 0,
            approvedDate = approvedDate.toClearanceDateTime() ?: currentTime(),
            approverFirstName = approverFirstName.orEmpty(),
            approverMiddleName = approverMiddleName.orEmpty(),
            approverLastName = approverLastName.orEmpty(),
            videoPath = videoPath.orEmpty(),
            attachmentPath = attachmentPath.orEmpty(),
            attachmentFileName = attachmentFileName.orEmpty(),
            uploadedVirtualPath = uploadedVirtualPath.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            mandatoryEmployeeCreation = mandatoryEmployeeCreation ?: false
        )
    }
}
