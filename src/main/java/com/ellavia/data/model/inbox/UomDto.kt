package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Uom
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UomDto(
        @Json(name = "defaultTargetValue") val defaultTargetValue: String? = null,
        @Json(name = "isActive") val isActive: Boolean? = null,
        @Json(name = "isDefaultUnitOfMeasurement") val isDefaultUnitOfMeasurement: Boolean? = null,
        @Json(name = "isSystemDefined") val isSystemDefined: Boolean? = null,
        @Json(name = "okrCalculationOn") val okrCalculationOn: String? = null,
        @Json(name = "unitOfMeasurementCode") val unitOfMeasurementCode: String? = null,
        @Json(name = "unitOfMeasurementId") val unitOfMeasurementId: Int? = null,
        @Json(name = "unitOfMeasurementName") val unitOfMeasurementName: String? = null
) : BaseDto<Uom> {
        /**
         * Each missing value gets a fixed fallback: strings become empty, flags false and the id
         * 0, so a payload of only {"unitOfMeasurementId": 7} yields a Uom with id 7, empty strings
         * and all three flags false.
         */
        override fun toDomainModel(): Uom {
                return Uom(defaultTargetValue ?: "", isActive ?: false, isDefaultUnitOfMeasurement ?: false, isSystemDefined ?: false, okrCalculationOn ?: "", unitOfMeasurementCode ?: "", unitOfMeasurementId ?: 0, unitOfMeasurementName ?: "")
        }
}
