/*
 * Gson request body for a goal cycle action, with each JSON key pinned by @SerializedName to its
 * property name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class InitiateGaolCycleRequest(
    @SerializedName("goalInitiatedId")
    val goalInitiatedId: Int = 0,

    @SerializedName("goalInitiatedSource")
    val goalInitiatedSource: String = "W",

    @SerializedName("actionStatus")
    val actionStatus: String,

    @SerializedName("isInsight")
    val isInsight: Boolean = false
)
