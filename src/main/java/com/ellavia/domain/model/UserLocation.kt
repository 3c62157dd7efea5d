/*
 * Pairs an optional Android Location, null by default, with a Joda DateTime.
 */
package com.ellavia.domain.model

import android.location.Location

import org.joda.time.DateTime

data class UserLocation(val location: Location? = null, val dateTime: DateTime)
