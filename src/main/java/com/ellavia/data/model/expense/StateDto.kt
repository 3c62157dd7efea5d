/*
 * Models one state record read from JSON, with every field optional and null by default, and
 * converts it to the domain State.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.State
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateDto(

	@Json(name = "activeStatus")
	var activeStatus: String? = null,

	@Json(name = "countryCode")
	var countryCode: String? = null,

	@Json(name = "countryName")
	var countryName: String? = null,

	@Json(name = "stateCode")
	var stateCode: String? = null,

	@Json(name = "stateName")
	var stateName: String? = null,

) : BaseDto<State> {
    /**
     * Nothing null reaches State: a field absent or null in the JSON becomes "" here.
     */
    override fun toDomainModel(): State {
        return State(
            activeStatus = activeStatus.orEmpty(),
            stateName = stateName.orEmpty(),
            countryCode = countryCode.orEmpty(),
            stateCode = stateCode.orEmpty(),
            countryName = countryName.orEmpty(),
        )
    }
}
