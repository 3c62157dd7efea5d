/*
 * Gson-serialized payload whose JSON keys match the property names; isAdmin defaults to false and
 * remarks to null, so callers only need to pass compOffId and actionStatus.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class VerifyCompOffActionRequest(
    @SerializedName("compOffId")
    val compOffId: Int,
    @SerializedName("actionStatus")
    val actionStatus: Int,
    @SerializedName("isAdmin")
    val isAdmin: Boolean = false,
    @SerializedName("remarks")
    val remarks: String? = null,
)
