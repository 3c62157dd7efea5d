/*
 * Holds the data-privacy consent details read from JSON and turns them into the domain PiiDetails,
 * so code after the mapping never sees nulls.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.PiiDetails
import com.squareup.moshi.Json

data class PiiDetailsDto(
	@Json(name = "isDataPrivacyCompany")
	val isDataPrivacyCompany: Boolean? = null,
	@Json(name = "isDataPrivacyEmployee")
	val isDataPrivacyEmployee: Boolean? = null,
	@Json(name = "remarks")
	val remarks: String? = null,
	@Json(name = "dataPrivacyFileName")
	val dataPrivacyFileName: String? = null,
	@Json(name = "dataPrivacyFilePath")
	val dataPrivacyFilePath: String? = null,
	@Json(name = "dataPrivacyVirtualFilePath")
	val dataPrivacyVirtualFilePath: String? = null,
	@Json(name = "dataPrivacySignedDoc")
	val dataPrivacySignedDoc: String? = null,
) : BaseDto<PiiDetails> {
	/**
	 * Each absent flag becomes false and each absent text field an empty string, so a payload with
	 * only remarks set yields two false flags and four empty strings besides remarks.
	 */
	override fun toDomainModel() = PiiDetails(
		isDataPrivacyCompany = isDataPrivacyCompany ?: false,
		isDataPrivacyEmployee = isDataPrivacyEmployee ?: false,
		remarks = remarks.orEmpty(),
		dataPrivacyFileName = dataPrivacyFileName.orEmpty(),
		dataPrivacyFilePath = dataPrivacyFilePath.orEmpty(),
		dataPrivacyVirtualFilePath = dataPrivacyVirtualFilePath.orEmpty(),
		dataPrivacySignedDoc =dataPrivacySignedDoc.orEmpty()
	)
}
