/*
 * Gson serializes this image-upload payload, mapping each property to the JSON key of the same
 * name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Only employeeId must be supplied; the three strings default to empty.
 */
class UploadSocialImageAction(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("employeePhoto")
    val employeePhoto: String = "",
    @SerializedName("uploadedFileName")
    val uploadedFileName: String = "",
    @SerializedName("thumbnailFileName")
    val thumbnailFileName: String = ""
)
