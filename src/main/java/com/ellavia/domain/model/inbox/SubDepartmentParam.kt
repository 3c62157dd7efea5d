/*
 * Request body for a sub-department lookup, serialized by Gson under the annotated keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class SubDepartmentParam(
	@SerializedName("subDepartmentCode")
	val subDepartmentCode: String,
	@SerializedName("departmentCode")
	val departmentCode: String,
	@SerializedName("status")
	val status: String = "0,1",
	@SerializedName("pagination")
	val pagination: Pagination
)
