/*
 * Carries the optional contest and result objects of a T20 summary payload and converts them into
 * a T20Summery.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.T20Summery
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class T20SummeryDto(
    @Json(name = "contest")
    val contest: T20ContestDto?,
    @Json(name = "result")
    val result: T20ContestResultDto?,
) : BaseDto<T20Summery> {
    /**
     * A missing part stays null rather than failing.
     */
    override fun toDomainModel() = T20Summery(
        t20Contest = contest?.toDomainModel(),
        t20ContestResult = result?.toDomainModel(),
    )
}
