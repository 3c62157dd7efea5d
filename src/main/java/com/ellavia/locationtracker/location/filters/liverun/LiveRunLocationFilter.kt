/*
 * Cleans a stream of raw fixes: fixLocation checks each fix against the active FilterConfig's
 * thresholds. It then drops the fix (null), repeats the previous output, passes the fix through,
 * or returns a weighted average of recently accepted fixes. The config is one of the
 * MovementProfile values, picked from fix speeds until onDetectedActivity is first called and from
 * the reported activity after that. Every profile change empties the averaging window. The class
 * keeps state between calls, and each fix is measured against the last accepted one, so fixes must
 * arrive in time order.
 */
package com.ellavia.locationtracker.location.filters.liverun

import android.content.Context
import android.location.Location
import com.google.android.gms.location.DetectedActivity
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationFilter
import com.ellavia.domain.model.location.ActivityState

class LiveRunLocationFilter(
    context: Context,
    private val fileLogger: IFileLogging,
    private var currentConfig: FilterConfig = MovementProfile.walkingConfig
) : LocationFilter {

    /**
     * Distances and accuracies are in metres and speeds in m/s, as Location reports them. The
     * defaults apply only to a FilterConfig built without arguments, because each MovementProfile
     * value sets every field.
     */
    data class FilterConfig(
        val minAccuracyThreshold: Float = 25f,
        val maxAccuracyThreshold: Float = 100f,
        val minValidPointsForAveraging: Int = 3,
        val averagingWindowSize: Int = 5,
        val significantMovedDistanceThreshold: Float = 10f,
        val minSpeedThreshold: Float = 0.5f,
        val maxSpeedThreshold: Float = 15f,
        val maxPlausibleDistanceChange: Float = 75f
    )

    /**
     * Last fix that passed the validity checks. It is the reference for time delta, distance and
     * jump tests even when the caller was given the previous output instead.
     */
    private var lastAcceptedLocation: Location? = null
    private val recentLocations = mutableListOf<Location>()
    /**
     * Last value returned to the caller. It is set with the first accepted fix and only ever
     * reassigned to non-null fixes, so the later returns of it are never null.
     */
    private var lastOutputLocation: Location? = null
    /**
     * Only onDetectedActivity sets this, and nothing resets it, so after the first activity report
     * the speed-based switching below stops for good.
     */
    private var detectedActivity: ActivityState? = null

    private var slowSampleCount = 0

    override suspend fun fixLocation(rawLocation: Location): Location? {
        if (detectedActivity != null) {
            fileLogger.log("Activity detected: ${detectedActivity?.name}, no changes needed based on speed")
        } else {
            val speed = rawLocation.speed
            val lastSpeed = lastOutputLocation?.speed ?: 0f


            val newConfig = when {
                // Location.speed is 0 when a fix has no speed, so such fixes count as slow. The
                // counter passes 3 on the fourth consecutive slow fix, so the first three slow
                // fixes pick walking and the fourth onward picks stationary.
                speed < 0.75f &&
                        lastSpeed < 0.75f -> {
                    slowSampleCount++

                    if (slowSampleCount > 3) MovementProfile.stationaryConfig else MovementProfile.walkingConfig
                }

                // Above 10 m/s goes straight to driving. Otherwise, 0.75 to 10 m/s, or a slow fix
                // after a faster output, means walking and resets the slow count.
                speed > 10f -> {
                    slowSampleCount = 0
                    MovementProfile.drivingConfig
                }

                else -> {
                    slowSampleCount = 0
                    MovementProfile.walkingConfig
                }
            }

            // FilterConfig is a data class, so this compares field values. Clearing the window
            // keeps fixes from one profile out of another profile's average.
            if (newConfig != currentConfig) {
                fileLogger.log("Movement profile changed. Old: ${currentConfig.maxSpeedThreshold}, New: ${newConfig.maxSpeedThreshold}")
                currentConfig = newConfig
                recentLocations.clear()
            }
        }

        fileLogger.log("Processing location with config: MaxSpeed=${currentConfig.maxSpeedThreshold}, MaxDistChange=${currentConfig.maxPlausibleDistanceChange}. Loc: Lat=${rawLocation.latitude}, Lon=${rawLocation.longitude}, Acc=${rawLocation.accuracy}, Spd=${rawLocation.speed}")

        // Android reports 0 when a fix has no accuracy estimate, so such fixes are dropped rather
        // than treated as exact.
        if (rawLocation.accuracy == 0f) {
            fileLogger.log("Location discarded: Zero accuracy.")
            return null
        }
        if (rawLocation.accuracy > currentConfig.maxAccuracyThreshold) {
            fileLogger.log("Location discarded: Poor accuracy (${rawLocation.accuracy}m > ${currentConfig.maxAccuracyThreshold}m)")
            return null
        }
        // Only the stationary profile rejects on the device-reported speed: a fix reporting 0.6
        // m/s exceeds its 0.5 m/s cap and is dropped.
        if (currentConfig == MovementProfile.stationaryConfig && rawLocation.hasSpeed() && rawLocation.speed > currentConfig.maxSpeedThreshold) {
            fileLogger.log("Location discarded (Stationary Profile): Speed ${rawLocation.speed}m/s > ${currentConfig.maxSpeedThreshold}m/s")
            return null
        }
        if (rawLocation.hasSpeed() && rawLocation.speed < currentConfig.minSpeedThreshold && currentConfig != MovementProfile.stationaryConfig) {
            fileLogger.log("Location has low speed (${rawLocation.speed} m/s < ${currentConfig.minSpeedThreshold} m/s) for active profile. Monitoring.")
        }

        val prevLocation = lastAcceptedLocation
        if (prevLocation == null) {
            lastAcceptedLocation = rawLocation
            recentLocations.add(rawLocation)
            lastOutputLocation = rawLocation
            fileLogger.log("Initializing filter with the first valid location.")
            return rawLocation
        }

        val timeDeltaSeconds = (rawLocation.time - prevLocation.time) / 1000f
        // A fix within 0.1 s and 1 m of the last accepted one repeats the last output instead of
        // null, and lastAcceptedLocation stays where it was.
        if (timeDeltaSeconds <= 0.1f && rawLocation.distanceTo(prevLocation) < 1f) {
            fileLogger.log("Location discarded: Too frequent or too close to previous (${timeDeltaSeconds} s, ${rawLocation.distanceTo(prevLocation)}m)")
            return lastOutputLocation
        }
        // Only fixes at the same or an earlier time that moved at least 1 m get here. A fix 0.05 s
        // later but 3 m away passes on.
        if (timeDeltaSeconds <= 0f) {
            fileLogger.log("Location discarded: Invalid time delta (${timeDeltaSeconds} s)")
            return null
        }

        val distance = prevLocation.distanceTo(rawLocation)
        val calculatedSpeed = if (timeDeltaSeconds > 0) distance / timeDeltaSeconds else 0f

        fileLogger.log("Prev->Curr: Dist=${distance}m, Time\u0394=${timeDeltaSeconds}s, CalcSpeed=${calculatedSpeed}m/s. CurrentAcc=${rawLocation.accuracy}m")

        // Speed is measured from the previous accepted fix rather than taken from the device, with
        // 20% headroom. Walking allows 18 m/s, so 50 m in 2 s (25 m/s) is dropped.
        if (calculatedSpeed > currentConfig.maxSpeedThreshold * 1.2f) {
            fileLogger.log("Location discarded (JUMP): Calc speed (${calculatedSpeed} m/s) > Profile max (${currentConfig.maxSpeedThreshold} m/s)")
            return null
        }
        // A long hop alone is not rejected. With walking and a previous accuracy of 10 m, a 40 m
        // fix fails the first test (over 20 and over 37.5), a 60 m fix fails the second (over
        // 56.25), and a 30 m fix is kept.
        if (distance > currentConfig.maxPlausibleDistanceChange) {
            if (rawLocation.accuracy > prevLocation.accuracy * 2f && rawLocation.accuracy > currentConfig.minAccuracyThreshold * 1.5f) {
                fileLogger.log("Location discarded (JUMP): Large dist change (${distance} m > ${currentConfig.maxPlausibleDistanceChange}m) AND accuracy degraded significantly (${prevLocation.accuracy} -> ${rawLocation.accuracy})")
                return null
            }
            if (rawLocation.accuracy > currentConfig.maxAccuracyThreshold * 0.75f) {
                fileLogger.log("Location discarded (JUMP): Large dist change (${distance} m > ${currentConfig.maxPlausibleDistanceChange}m) AND current accuracy poor (${rawLocation.accuracy}m)")
                return null
            }
            fileLogger.log("Warning (Potential JUMP): Large dist change (${distance} m), but accuracy acceptable. Monitoring.")
        }

        // From here the fix counts as accepted and is the reference for the next fix, whatever is
        // returned. The window then drops its oldest entries.
        lastAcceptedLocation = rawLocation
        recentLocations.add(rawLocation)
        while (recentLocations.size > currentConfig.averagingWindowSize) {
            recentLocations.removeAt(0)
        }

        // Averaging is skipped only when history is short and the hop is under
        // significantMovedDistanceThreshold. Right after a profile change the window holds just
        // this fix, so then only the distance decides.
        val averagedLocation = if (recentLocations.size < currentConfig.minValidPointsForAveraging && distance < currentConfig.significantMovedDistanceThreshold) {

            if (currentConfig != MovementProfile.stationaryConfig) {
                fileLogger.log("Not enough history or insignificant movement for averaging. Outputting current or last.")

                // An active profile passes the raw fix only if its accuracy is within 25 m
                // (walking) or 30 m (driving); otherwise it repeats the last output.
                if (rawLocation.accuracy <= currentConfig.minAccuracyThreshold) {
                    lastOutputLocation = rawLocation
                    return rawLocation
                } else {
                    return lastOutputLocation
                }
            } else {

                performWeightedMovingAverage(rawLocation, recentLocations)
            }

        } else {
            performWeightedMovingAverage(rawLocation, recentLocations)
        }

        // In stationary mode, if the average's accuracy is within 24 m, it replaces the last
        // output only once it is more than 0.5 m away from it.
        if (currentConfig == MovementProfile.stationaryConfig && averagedLocation.accuracy <= currentConfig.minAccuracyThreshold * 1.2f) {
            if (lastOutputLocation != null && !(averagedLocation.distanceTo(lastOutputLocation!!) > currentConfig.significantMovedDistanceThreshold)) {
                fileLogger.log("Stationary profile, but smoothed location very close to last. Retaining last.")
                return lastOutputLocation
            }
            fileLogger.log("Outputting (Stationary Profile) smoothed location.")
            lastOutputLocation = averagedLocation
            return averagedLocation
        }

        val distanceToLastOutput = lastOutputLocation?.distanceTo(averagedLocation) ?: Float.MAX_VALUE


        // Jitter guard: the average must be more than 2.5 m (walking) or 10 m (driving) from the
        // last output before it is emitted.
        if (!(distanceToLastOutput > currentConfig.significantMovedDistanceThreshold / 2) && lastOutputLocation != null) {
            fileLogger.log("Smoothed location very close to last output or movement not significant. Retaining last to avoid jitter.")
            return lastOutputLocation
        }

        // An average whose accuracy is worse than 63.75 m (walking) or 85 m (driving) is not
        // emitted.
        if (averagedLocation.accuracy > currentConfig.maxAccuracyThreshold * 0.85f) {
            fileLogger.log("Smoothed location accuracy too low (${averagedLocation.accuracy}), retaining last output.")
            return lastOutputLocation
        }

        fileLogger.log("Outputting smoothed location. Dist from last output: $distanceToLastOutput")
        lastOutputLocation = averagedLocation
        return averagedLocation
    }

    /**
     * Any report, mapped or not, sets detectedActivity and so ends speed-based switching. Unmapped
     * activity types keep the current profile.
     */
    override fun onDetectedActivity(activity: ActivityState) {
        detectedActivity = activity
        val newConfig = when (activity.value) {
            DetectedActivity.IN_VEHICLE -> MovementProfile.drivingConfig
            DetectedActivity.WALKING, DetectedActivity.ON_FOOT, DetectedActivity.RUNNING -> MovementProfile.walkingConfig
            DetectedActivity.STILL -> MovementProfile.stationaryConfig
            else -> currentConfig
        }
        if (newConfig != currentConfig) {
            fileLogger.log("Activity profile changed via API. New: ${newConfig.maxSpeedThreshold}")
            currentConfig = newConfig
            recentLocations.clear()
        }
    }

    // Newer samples get linearly higher weights (1, 2, 3, ...).
    private fun performWeightedMovingAverage(
        currentLoc: Location,
        buffer: List<Location>
    ): Location {
        // From fixLocation the buffer already ends with currentLoc, so the current fix carries the
        // top weight. Beyond that, currentLoc supplies only the provider and timestamp.
        if (buffer.isEmpty()) return currentLoc

        var evenWeightedLat = 0.0
        var evenWeightedLon = 0.0
        var evenWeightedAccuracy = 0f
        var weightedSpeedSum = 0f
        var totalSpeedWeight = 0.0f
        var speedCount = 0
        var totalWeight = 0.0

        // With latitudes 10.0, 10.0 and 10.6, the result is (10.0 + 20.0 + 31.8) / 6 = 10.3.
        // Accuracy is averaged the same way.
        for ((index, loc) in buffer.withIndex()) {

            val weight = (index + 1).toDouble()
            evenWeightedLat += loc.latitude * weight
            evenWeightedLon += loc.longitude * weight
            evenWeightedAccuracy += loc.accuracy * weight.toFloat()
            // Only fixes that report a speed enter the speed average, so fixes without one do not
            // pull it toward zero.
            if (loc.hasSpeed()) {
                weightedSpeedSum += loc.speed * weight.toFloat()
                totalSpeedWeight += weight.toFloat()
                speedCount++
            }
            totalWeight += weight
        }

        val finalAverageLat = evenWeightedLat / totalWeight
        val finalAverageLon = evenWeightedLon / totalWeight
        val finalAverageAccuracy = evenWeightedAccuracy / totalWeight.toFloat()

        // Only position, accuracy, time and possibly speed are set on the result. Fields such as
        // altitude and bearing are left unset.
        val avgLocation = Location(currentLoc.provider ?: "fusedSmoothedWMA")

        if (totalWeight != 0.0) { 
            avgLocation.latitude = finalAverageLat
            avgLocation.longitude = finalAverageLon
            avgLocation.accuracy = finalAverageAccuracy
            avgLocation.time = currentLoc.time

            if (speedCount > 0 && totalSpeedWeight > 0f) {
                avgLocation.speed = weightedSpeedSum / totalSpeedWeight
            } else if (buffer.size > 1) {
                val lastSpeedCalc = buffer.last()
                val prevSpeedCalc = buffer[buffer.size - 2]
                val speedTimeDelta = (lastSpeedCalc.time - prevSpeedCalc.time) / 1000f

                if (speedTimeDelta > 0.1f) {
                    avgLocation.speed = lastSpeedCalc.distanceTo(prevSpeedCalc) / speedTimeDelta
                } else if (buffer.last().hasSpeed()) {
                    avgLocation.speed = buffer.last().speed
                }
            }
            return avgLocation
        } else {
            return currentLoc
        }
    }
}
