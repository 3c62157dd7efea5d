/*
 * Callback interface that hands over one TripItemEntry per onTripItem call.
 */
package com.ellavia.locationtracker.location.model

import com.ellavia.domain.model.location.TripItemEntry

interface TripActions<T> {
    fun onTripItem(item: TripItemEntry)
}
