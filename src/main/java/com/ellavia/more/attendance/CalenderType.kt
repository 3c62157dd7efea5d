/*
 * Two calendar modes, each with a fixed integer: ATTENDANCE 0, CHECK_IN 1.
 */
package com.ellavia.more.attendance

enum class CalenderType(val value: Int) {
    ATTENDANCE(0),
    CHECK_IN(1),
}
