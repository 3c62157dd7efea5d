/*
 * Lists the two ends of a date range, FROM_DATE and TO_DATE.
 */
package com.ellavia.leave.planned

enum class CalenderTypeWidget{
    FROM_DATE,TO_DATE
}
