/*
 * Maps each trip location kind to its display label string.
 */
package com.ellavia.domain.model.location

enum class LocationType(val value: String) {
    START("Start trip"), END("End trip"), WAYPOINT("Live")
}
