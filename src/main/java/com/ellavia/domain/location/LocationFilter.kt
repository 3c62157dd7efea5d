package com.ellavia.domain.location

import android.location.Location
import com.ellavia.domain.model.location.ActivityState

interface LocationFilter {

    /**
     * Callers should use the returned Location, which may differ from the argument; null when
     * there is none to use yet.
     */
    suspend fun fixLocation(location: Location): Location?

    fun onDetectedActivity(activity: ActivityState)
}
