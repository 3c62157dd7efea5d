/*
 * Holds one increment-amount record as read from JSON, with every field nullable and defaulting to
 * null, and converts it into the domain IncrementAmountDetails by putting a fixed fallback in
 * place of each missing value.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.IncrementAmountDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.math.BigInteger

/**
 * The generated adapter finds this class's defaults constructor by reflection using the exact
 * parameter types and order, so adding, removing or reordering properties must be matched there.
 */
@JsonClass(generateAdapter = true)
data class IncrementAmountDetailsDto(
    @Json(name = "documentFileName") val documentFileName: String? = null,
    @Json(name = "documentFileVirtualPath") val documentFileVirtualPath: String? = null,
    @Json(name = "employeeReviewId") val employeeReviewId: Int? = null,
    @Json(name = "isFinal") val isFinal: Boolean? = null,
    @Json(name = "levelNumber") val levelNumber: Int? = null,
    @Json(name = "payComponent") val payComponent: String? = null,
    @Json(name = "payDate") val payDate: String? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "sequenceNumber") val sequenceNumber: Double? = null,
    @Json(name = "uploadedFileName") val uploadedFileName: String? = null,
    @Json(name = "variableAmount") val variableAmount: Long? = null
) : BaseDto<IncrementAmountDetails> {
    /**
     * Null numbers become 0, a null isFinal becomes false, null strings become empty and a missing
     * payDate becomes the current time; sequenceNumber is truncated toward zero, so 2.9 gives 2,
     * and variableAmount is widened to a BigInteger.
     */
    override fun toDomainModel(): IncrementAmountDetails {
        return IncrementAmountDetails(
            sequenceNumber?.toInt() ?: 0,
            payComponent ?: "",
            isFinal ?: false,
            employeeReviewId ?: 0,
            levelNumber ?: 0,
            BigInteger.valueOf(variableAmount ?: 0L),
            payDate?.toClearanceDateTime() ?: DateTime(),
            documentFileVirtualPath ?: "",
            documentFileName ?: "",
            uploadedFileName ?: "",
            remarks ?: ""
        )
    }
}
