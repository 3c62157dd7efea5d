/*
 * Gson request body for a password change; the serialized names fix the JSON keys even if
 * properties are renamed.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest(
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String,
        @SerializedName("confirmPassword")
        val confirmPassword: String)
