/*
 * Gson-mapped task entry carrying a name, a due day and a selection flag.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class BuddyTaskDataAction(
    @SerializedName("taskName")
    val taskName: String,
    @SerializedName("dueDay")
    val dueDay: Int,
    @SerializedName("isSelected")
    val isSelected: Boolean
)
