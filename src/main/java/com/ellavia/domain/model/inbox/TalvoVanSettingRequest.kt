/*
 * Gson request body made of three flags, each serialized under its own property name and false
 * unless set.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class TalvoVanSettingRequest(
    @SerializedName(value = "isCarrierPortal")
    val isCarrierPortal: Boolean = false,
    @SerializedName(value = "isReferralPost")
    val isReferralPost: Boolean = false,
    @SerializedName(value = "isCandidate")
    val isCandidate: Boolean = false
)
