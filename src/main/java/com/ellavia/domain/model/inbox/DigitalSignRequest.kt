/*
 * Request body that Gson serializes, writing each field under the key in its SerializedName
 * annotation.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Only provider has a default, "signdesk", so callers must supply the four ids.
 */
data class DigitalSignRequest(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("inboxTypeId")
    val inboxTypeId: Int,
    @SerializedName("letterTypeId")
    val letterTypeId: Int,
    @SerializedName("letterTemplateId")
    val letterTemplateId: Int,
    @SerializedName("provider")
    val provider: String = "signdesk"
)
