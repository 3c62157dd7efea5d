/*
 * Enumerates four calendar kinds: from and to dates, check-in and check-out.
 */
package com.ellavia.essentials.widget.calendar

enum class CalenderType {
  FROM_DATE,
  TO_DATE,
  CHECK_IN,
  CHECK_OUT
}
