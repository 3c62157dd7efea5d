/*
 * Builds display strings for one scale band from its bounds and name.
 */
package com.ellavia.domain.model.performancereview

data class ScaleRatingDetail(
    val fromScale: Double,
    val scaleDescription: String? = "-",
    val scaleName: String,
    val systemFromScale: Double,
    val toScale: Double
) {
    /**
     * Bounds are truncated, so 1.0 to 3.9 gives "1 - 3" and equal bounds give one number.
     */
    val scaleAverage = if (fromScale == toScale) fromScale.toInt().toString()
        else "${fromScale.toInt()} - ${toScale.toInt()}"

    val avgWithName = scaleAverage + ": " + scaleName

    val description =  if (scaleDescription.isNullOrEmpty()) "-" else scaleDescription
}
