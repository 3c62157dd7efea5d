/*
 * Holds the LOCATION_NOTIFICATION string as a compile-time constant.
 */
package com.ellavia.domain.location

object LocationConstants {
    const val LOCATION_NOTIFICATION = "ellavia_location_notification"
}
