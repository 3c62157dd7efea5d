/*
 * Holds the JSON result of a file download request and maps it to FileDownload. None of the
 * properties has a default, so any key absent from the JSON arrives as null.
 */
package com.ellavia.data.model.expense.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileDownloadDto(
	@Json(name = "fileDbName")
	val fileDbName: String?,
	@Json(name = "fileName")
	val fileName: String?,
	@Json(name = "fileVirtualPath")
	val fileVirtualPath: String?,
	@Json(name = "folderName")
	val folderName: String?,
	@Json(name = "message")
	val message: String?,
	@Json(name = "messageCode")
	val messageCode: String?,
	@Json(name = "validationType")
	val validationType: String?
) : BaseDto<FileDownload> {
	/**
	 * orEmpty turns each null string into "", so FileDownload never receives a null. Afterwards,
	 * an empty value cannot be told apart from an absent one.
	 */
	override fun toDomainModel(): FileDownload {
		return FileDownload(
			fileDbName = fileDbName.orEmpty(),
			fileName = fileName.orEmpty(),
			fileVirtualPath = fileVirtualPath.orEmpty(),
			folderName = folderName.orEmpty(),
			message = message.orEmpty(),
			messageCode = messageCode.orEmpty(),
			validationType = validationType.orEmpty()
		)
	}
}
