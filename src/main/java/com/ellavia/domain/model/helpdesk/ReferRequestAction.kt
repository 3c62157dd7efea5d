/*
 * Carries a candidate referral, with each property mapped by Gson's SerializedName to a JSON key
 * equal to its own name.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

/**
 * Only positionId must be passed, and it may be null. Every other argument can be omitted, which
 * gives an empty string, or 0 for genderId.
 */
data class ReferRequestAction(
    @SerializedName("positionId")
    val positionId: Int?,
    @SerializedName("candidateName")
    val candidateName: String = "",
    @SerializedName("candidateEmailId")
    val candidateEmailId: String = "",
    @SerializedName("candidateMobileNo")
    val candidateMobileNo: String = "",
    @SerializedName("comment")
    val comment: String = "",
    @SerializedName("attachedFilePath")
    val attachedFilePath: String = "",
    @SerializedName("attachedFileName")
    val attachedFileName: String = "",
    @SerializedName("internationalCode")
    val internationalCode: String = "",
    @SerializedName("referredType")
    val referredType: String = "",
    @SerializedName("genderId")
    val genderId: Int = 0
)
