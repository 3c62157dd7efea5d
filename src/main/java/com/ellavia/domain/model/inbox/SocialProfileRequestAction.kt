/*
 * Request body for acting on a social profile request, sent with Gson under JSON keys equal to the
 * property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class SocialProfileRequestAction(
    @field:SerializedName("employeeId") val employeeId: Int,
    @field:SerializedName("requestId") val requestId: Int,
    @field:SerializedName("requestStatus") val requestStatus: Int,
    @field:SerializedName("taskId") val taskId: Int = 0,
    @field:SerializedName("remarks") val remarks: String = "",
    @field:SerializedName("sayHelloToColleagues") val sayHelloToColleagues: String = "",
    @field:SerializedName("whatAreYourSkillset") val whatAreYourSkillset: String = "",
    @field:SerializedName("whatDoYouLikeDoingInFreeTime") val whatDoYouLikeDoingInFreeTime: String = "",
    @field:SerializedName("isAdminAction") val isAdminAction: Boolean = false
)
