/*
 * Gson-mapped skill action where every field is nullable; skillId defaults to 0 and the strings to
 * null.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AddSkillsAction(
    @SerializedName("skillId") val skillId: Int? = 0,
    @SerializedName("skillName") val skillName: String? = null,
    @SerializedName("actionType") val actionType: String? = null,
)
