/*
 * Maps one wish entry from JSON into a WishItem and fills in a default for every missing field.
 * The item's id comes from the type id, the parsed alert date and the employeeId inherited from
 * BaseDetailDto, and the employee details come from the inherited employeeInfo().
 */
package com.ellavia.data.model.wishes

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import org.joda.time.DateTime

data class WishesDto(
    @Json(name = "date") val alertDate: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "wishesType") val wishesType: String? = null,
    @Json(name = "wishesTypeId") val wishesTypeId: Int? = null,
    @Json(name = "yearCount") val yearCount: Int? = null,
    @Json(name = "wishesMessage") val wishesMessage: String? = null,
    @Json(name = "replied") val replied: Boolean? = null,
) : BaseDetailDto(), BaseDto<WishItem> {
    /**
     * When the date is missing or toClearanceDateTime yields null, both the id and the item date
     * use DateTime(), the current time, so the id then depends on when mapping runs.
     */
    override fun toDomainModel(): WishItem {
        return WishItem(
            DateTimeUtil.generateUniqueId(
                wishesTypeId,
                alertDate?.toClearanceDateTime() ?: DateTime(),
                employeeId.toString()
            ),
            message ?: "",
            replied ?: false,
            wishesType.orEmpty(),
            wishesTypeId ?: 0,
            yearCount ?: 0,
            alertDate?.toClearanceDateTime() ?: DateTime(),
            false,
            wishesMessage ?: "",
            employeeInfo()
        )

    }
}
