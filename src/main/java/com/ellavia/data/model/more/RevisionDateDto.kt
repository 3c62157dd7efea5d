/*
 * Moshi-decoded holder for an optional costToCompanyDate string, mapped to a RevisionDate; when
 * toClearanceDateTime gives null, the current time from a new Joda DateTime is used.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.RevisionDate
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RevisionDateDto(
    @Json(name = "costToCompanyDate") val costToCompanyDate: String? = null,
) : BaseDto<RevisionDate> {
    override fun toDomainModel(): RevisionDate {
        return RevisionDate(costToCompanyDate.toClearanceDateTime() ?: DateTime())
    }

}
