/*
 * Employee info type for Moshi, adding nothing beyond BaseDetailDto's properties.
 */
package com.ellavia.data.model.more

import com.ellavia.data.model.inbox.BaseDetailDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeInfoDto : BaseDetailDto()
