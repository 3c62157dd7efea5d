/*
 * Models payslip list rows: one shared header, or one row per payslip.
 */
package com.ellavia.more.payslip

import com.ellavia.domain.model.more.HrPayslip

sealed class PayslipItem {
  data class PayslipListItem(val payslip: HrPayslip): PayslipItem()
  object PayslipHeader : PayslipItem()
}
