/*
 * Wraps one year string read from JSON and unwraps it to a plain String, with null becoming empty.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveYearsDto(
    @Json(name = "year") val year: String? = null
) : BaseDto<String> {

    override fun toDomainModel(): String {
        return year.orEmpty()
    }
}
