package com.ellavia.data.model.acknowledgement

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Every property defaults to null, so the adapter accepts payloads that omit any key. Nullability
 * is dealt with only when the DTO is mapped.
 */
@JsonClass(generateAdapter = true)
data class AckOfHrHandbookDto(

	@Json(name = "companyPolicyFileName")
	val companyPolicyFileName: String? = null,

	@Json(name = "companyPolicyUploadedFileName")
	val companyPolicyUploadedFileName: String? = null,

	@Json(name = "companyPolicyVirtualFilePath")
	val companyPolicyVirtualFilePath: String? = null,

	@Json(name = "inboxRequestType")
	val inboxRequestType: String? = null,

	@Json(name = "mediaLink")
	val mediaLink: String? = null,

	@Json(name = "policyBody")
	val policyBody: String? = null,

	@Json(name = "policyBodyWithHtml")
	val policyBodyWithHtml: String? = null,

	@Json(name = "policySubject")
	val policySubject: String? = null,

	@Json(name = "publishDate")
	val publishDate: String? = null
) : BaseDetailDto(), BaseDto<AckOfHrHandbook> {

	override fun toDomainModel(): AckOfHrHandbook {
		val employeeInfo = employeeInfo()
		// publishDate is the only field not defaulted to an empty string. When it is null, or its
		// conversion yields null, the current moment from DateTime() is used instead.
		return AckOfHrHandbook(
			companyPolicyFileName = companyPolicyFileName.orEmpty(),
			companyPolicyUploadedFileName = companyPolicyUploadedFileName.orEmpty(),
			companyPolicyVirtualFilePath = companyPolicyVirtualFilePath.orEmpty(),
			inboxRequestType = inboxRequestType.orEmpty(),
			mediaLink = mediaLink.orEmpty(),
			policyBody = policyBody.orEmpty(),
			policyBodyWithHtml = policyBodyWithHtml.orEmpty(),
			policySubject = policySubject.orEmpty(),
			publishDate = publishDate?.toClearanceDateTime() ?: DateTime(),
			employeeInfo = employeeInfo,
			signatureFileName = signatureFileName.orEmpty(),
			signatureFilePath = signatureFilePath.orEmpty(),
			signatureText = signatureText.orEmpty()
		)
	}
}
