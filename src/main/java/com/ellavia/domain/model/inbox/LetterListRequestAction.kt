/*
 * Holds a letter type id and a mode id as strings under matching Gson JSON keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class LetterListRequestAction(
    @SerializedName("letterTypeId")
    val letterTypeId: String,
    @SerializedName("letterModeId")
    val letterModeId: String
)
