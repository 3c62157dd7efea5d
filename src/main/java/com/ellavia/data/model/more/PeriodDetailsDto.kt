/*
 * Holds the nullable goal request id and period text read from JSON and maps them to a
 * PeriodDetails domain object.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PeriodDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodDetailsDto(
  @Json(name = "goalCreationRequestId")
  val goalCreationRequestId: Int? = null,
  @Json(name = "periodDetails")
  val periodDetails: String? = null
): BaseDto<PeriodDetails> {

  /**
   * Convert Response Object to Domain Model
   */
  override fun toDomainModel(): PeriodDetails {
    // A null id becomes 0 and null text becomes an empty string.
    return PeriodDetails(
      goalCreationRequestId = goalCreationRequestId ?: 0,
      periodDetails = periodDetails.orEmpty()
    )
  }

}
