/*
 * Holds the three fixed FilterConfig profiles that LiveRunLocationFilter switches between and
 * compares by value. From stationary through walking to driving, the speed cap rises 0.5, 15, 45
 * m/s, the plausible hop 5, 75, 400 m, and the accuracy ceiling 50, 75, 100 m.
 */
package com.ellavia.locationtracker.location.filters.liverun

object MovementProfile {
    /**
     * Only this profile's speed cap is also checked against each fix's reported speed. The 3-fix
     * window and 2-point minimum let averaging begin with the second accepted fix.
     */
    val stationaryConfig = LiveRunLocationFilter.FilterConfig(
        minAccuracyThreshold = 20f,
        maxAccuracyThreshold = 50f,
        minValidPointsForAveraging = 2,
        averagingWindowSize = 3,
        significantMovedDistanceThreshold = 0.5f,
        minSpeedThreshold = 0.0f,
        maxSpeedThreshold = 0.5f,
        maxPlausibleDistanceChange = 5f
    )

    val walkingConfig = LiveRunLocationFilter.FilterConfig(
        minAccuracyThreshold = 25f,
        maxAccuracyThreshold = 75f,
        minValidPointsForAveraging = 3,
        averagingWindowSize = 5,
        significantMovedDistanceThreshold = 5f,
        minSpeedThreshold = 0.5f,
        maxSpeedThreshold = 15f,
        maxPlausibleDistanceChange = 75f
    )

    /**
     * With 20% headroom, the 45 m/s cap rejects computed jumps above 54 m/s.
     */
    val drivingConfig = LiveRunLocationFilter.FilterConfig(
        minAccuracyThreshold = 30f,
        maxAccuracyThreshold = 100f,
        minValidPointsForAveraging = 3,
        averagingWindowSize = 5,
        significantMovedDistanceThreshold = 20f,
        minSpeedThreshold = 2f,
        maxSpeedThreshold = 45f,
        maxPlausibleDistanceChange = 400f
    )
}
