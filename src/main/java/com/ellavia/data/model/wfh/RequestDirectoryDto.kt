/*
 * Gson-mapped pair of date strings and an employee id, under the JSON names shown.
 */
package com.ellavia.data.model.wfh

import com.google.gson.annotations.SerializedName

data class RequestDirectoryDto(

	@field:SerializedName("fromDate")
	val fromDate: String,

	@field:SerializedName("toDate")
	val toDate: String,

	@field:SerializedName("employeeId")
	val employeeId: Int

)
