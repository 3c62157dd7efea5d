/*
 * Carries point totals, currency, conversion rate and an employee list as nullable JSON fields,
 * and converts them to a PointDetail with non-null values.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PointDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for Point Detail
 */
@JsonClass(generateAdapter = true)
data class PointDetailDto(
  @Json(name = "conversionRate")
  val conversionRate: Double? = null,
  @Json(name = "currency")
  val currency: String? = null,
  @Json(name = "employeeDetails")
  val employeeDetails: List<EmployeeInfoDto>? = null,
  @Json(name = "perPointValue")
  val perPointValue: Int? = null,
  @Json(name = "totalEmployees")
  val totalEmployees: Int? = null,
  @Json(name = "totalPoints")
  val totalPoints: Int? = null,
  @Json(name = "totalValue")
  val totalValue: Double? = null
): BaseDto<PointDetail> {
  /**
   * Convert Response Object to Domain Model
   */
  override fun toDomainModel(): PointDetail {
    // Null numbers become 0 or 0.0, a null currency becomes an empty string and a null list
    // becomes an empty list. Otherwise each list element is mapped with employeeInfo() in order.
    return PointDetail(
      conversionRate = conversionRate ?: 0.0,
      currency = currency.orEmpty(),
      employeeDetails = employeeDetails?.map { it.employeeInfo() }.orEmpty(),
      perPointValue = perPointValue ?: 0,
      totalEmployees = totalEmployees ?: 0,
      totalPoints = totalPoints ?: 0,
      totalValue = totalValue ?: 0.0,
    )
  }
}
