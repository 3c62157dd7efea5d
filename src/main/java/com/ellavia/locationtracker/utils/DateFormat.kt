/*
 * Names date-time pattern strings; each entry exposes its pattern through value.
 */
package com.ellavia.locationtracker.utils

enum class DateFormat(val value: String) {
    TRIP_DATE_FORMAT("MM/dd/yyyy HH:mm aa"),
    FILE_DATE_FORMAT("yyyy_MM_dd'T'HH_mm_ss.SSS'Z'"),
    YYYY_MM_DD_HH_MM("yyyy/MM/dd HH:mm"),
    TRIP_DETAIL_DATE_FORMAT("MM/dd/yyyy HH:mm:ss")
}
