/*
 * Holds one monthly leave ledger entry as read from JSON, with every field optional and null by
 * default, and turns it into the MonthlyLeaveLedger domain model through BaseDto.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MonthlyLeaveLedgerDto(
  @Json(name = "employeeId")
  val employeeId: Int? = null,
  @Json(name = "leaveId")
  val leaveId: Int? = null,
  @Json(name = "openingBalance")
  val openingBalance: Double? = null,
  @Json(name = "closingBalance")
  val closingBalance: Double? = null,
  @Json(name = "creditDebitLeaveCount")
  val creditDebitLeaveCount: Double? = null,
  @Json(name = "creditDebitLeaveType")
  val creditDebitLeaveType: String? = null,
  @Json(name = "leaveDate")
  val leaveDate: Date? = null,
  @Json(name = "creditDebitDescription")
  val creditDebitDescription: String? = null
) : BaseDto<MonthlyLeaveLedger> {
  /**
   * Missing numbers become 0 or 0.0, missing text becomes empty, and a missing leaveDate becomes
   * currentTime(). For example, leaveId 3 alone gives employeeId 0 and leaveId 3.
   */
  override fun toDomainModel() = MonthlyLeaveLedger(employeeId ?: 0,
      leaveId ?: 0, openingBalance ?: 0.0, closingBalance ?: 0.0,
      creditDebitLeaveCount ?: 0.0, creditDebitLeaveType ?: "",
      leaveDate?.toDateTime() ?: currentTime(), creditDebitDescription ?: "")
}
