package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.FeedDetail
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class FeedDetailDto(
	@Json(name = "badgeUploadedFileName")
	val badgeUploadedFileName: String? = null,
	@Json(name = "badgeUploadedFilePath")
	val badgeUploadedFilePath: String? = null,
	@Json(name = "cheersCount")
	val cheersCount: Int? = null,
	@Json(name = "createdDate")
	val createdDate: Date? = null,
	@Json(name = "customReason")
	val customReason: String? = null,
	@Json(name = "customRewardPoint")
	val customRewardPoint: Int? = null,
	@Json(name = "customUploadedFile")
	val customUploadedFile: String? = null,
	@Json(name = "employeeImage")
	val employeeImage: String? = null,
	@Json(name = "employeeName")
	val employeeName: String? = null,
	@Json(name = "receivedGivenBy")
	val receivedGivenBy: String? = null,
	@Json(name = "remarks")
	val remarks: String? = null,
	@Json(name = "uploadedFileName")
	val uploadedFileName: String? = null,
	@Json(name = "virtualBadgeUploadedFilePath")
	val virtualBadgeUploadedFilePath: String? = null,
	@Json(name = "virtualUploadedFilePath")
	val virtualUploadedFilePath: String? = null,
):BaseDto<FeedDetail>{
	/**
	 * Arguments are passed by position, not by name, so their order must follow FeedDetail's
	 * parameter order; swapping two String fields here would still compile but mix up the values.
	 */
	override fun toDomainModel(): FeedDetail {
		// When toDateTime gives null, DateTime() with no arguments stands in, which is the current
		// instant, so an entry without a date looks brand new.
		return FeedDetail(
			badgeUploadedFileName.orEmpty(),
			badgeUploadedFilePath.orEmpty(),
			cheersCount?:0,
			createdDate.toDateTime()?: DateTime(),
			customReason.orEmpty(),
			customRewardPoint?:0,
			customUploadedFile.orEmpty(),
			employeeImage.orEmpty(),
			employeeName.orEmpty(),
			receivedGivenBy.orEmpty(),
			remarks.orEmpty(),
			uploadedFileName.orEmpty(),
			virtualBadgeUploadedFilePath.orEmpty(),
			virtualUploadedFilePath.orEmpty()
		)
	}

}
