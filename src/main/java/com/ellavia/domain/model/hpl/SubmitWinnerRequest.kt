/*
 * Gson body listing contest submissions, with responseType set to 1 unless the caller gives
 * another value.
 */
package com.ellavia.domain.model.hpl

import com.google.gson.annotations.SerializedName

data class SubmitWinnerRequest(
    @SerializedName("contestSubmitList")
    val contestSubmitList: List<ContestSubmit>,
    @SerializedName("responseType")
    val responseType: Int = 1
)
