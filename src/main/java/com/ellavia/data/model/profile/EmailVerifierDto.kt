/*
 * Decodes the email verification response and maps it to the domain EmailVerifier, reading a
 * missing block flag as false and a missing official email as an empty string.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.EmailVerifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerifierDto(
  @Json(name = "isEmailBlocked")
  val isEmailBlocked: Boolean? = null,
  @Json(name = "officialEmail")
  val officialEmail: String? = null
) : BaseDto<EmailVerifier>{
  override fun toDomainModel(): EmailVerifier {

    // The JSON key officialEmail lands in the domain field email.
    return EmailVerifier(
      isEmailBlocked = isEmailBlocked ?: false,
      email = officialEmail.orEmpty()
    )
  }

}
