/*
 * Lists the three attendance types as a closed set of constants.
 */
package com.ellavia.domain.model.attendance

enum class AttendanceType {
    Online,
    Offline,
    LocationApproval
}
