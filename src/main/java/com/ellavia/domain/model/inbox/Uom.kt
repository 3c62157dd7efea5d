/*
 * Holds one unit-of-measurement record as immutable values, with no logic of its own.
 */
package com.ellavia.domain.model.inbox

/**
 * As a data class, two instances with equal field values compare equal.
 */
data class Uom(
    val defaultTargetValue: String,
    val isActive: Boolean,
    val isDefaultUnitOfMeasurement: Boolean,
    val isSystemDefined: Boolean,
    val okrCalculationOn: String,
    val unitOfMeasurementCode: String,
    val unitOfMeasurementId: Int,
    val unitOfMeasurementName: String
)
