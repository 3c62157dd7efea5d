/*
 * Declares a detail DTO with a Moshi-generated adapter that adds no members and inherits
 * everything from BaseDetailDto.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.model.inbox.BaseDetailDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeDetailsDto : BaseDetailDto()
