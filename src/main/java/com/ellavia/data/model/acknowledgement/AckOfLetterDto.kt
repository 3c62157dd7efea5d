/*
 * Maps a letter acknowledgement JSON payload into the AckOfLetter domain model, combining its own
 * letter fields with inherited employee info, uploaded file and signature fields.
 */
package com.ellavia.data.model.acknowledgement

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AckOfLetterDto(

	@Json(name = "acknowledgement")
	val acknowledgement: String? = null,

	@Json(name = "letterUploadedFileName")
	val letterUploadedFileName: String? = null,

	@Json(name = "letterUploadedFilePath")
	val letterUploadedFilePath: String? = null,
) : BaseDetailDto(), BaseDto<AckOfLetter> {
	/**
	 * Each nullable string becomes empty, so a payload carrying only acknowledgement yields empty
	 * text elsewhere. The inherited uploadedFileName and this DTO's own letterUploadedFileName are
	 * passed separately.
	 */
	override fun toDomainModel(): AckOfLetter {
		val employeeInfo = employeeInfo()
		return AckOfLetter(
			employeeInfo = employeeInfo,
			acknowledgement = acknowledgement.orEmpty(),
			letterUploadedFileName = letterUploadedFileName.orEmpty(),
			uploadedFileName = uploadedFileName.orEmpty(),
			letterUploadedFilePath = letterUploadedFilePath.orEmpty(),
			signatureFileName = signatureFileName.orEmpty(),
			signatureFilePath = signatureFilePath.orEmpty(),
			signatureText = signatureText.orEmpty()
		)
	}
}
