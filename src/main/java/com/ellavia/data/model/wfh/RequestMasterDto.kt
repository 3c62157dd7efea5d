/*
 * Gson-mapped office ids and active status, both plain strings, plus a nested pagination object.
 */
package com.ellavia.data.model.wfh

import com.google.gson.annotations.SerializedName

data class RequestMasterDto(

	@field:SerializedName("officeIds")
	val officeIds: String,

	@field:SerializedName("activeStatus")
	val activeStatus: String,

	@field:SerializedName("pagination")
	val pagination: RequestPaginationDto
)
