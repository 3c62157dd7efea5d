/*
 * Declares a Moshi-serializable detail class that adds nothing to BaseDetailDto.
 */
package com.ellavia.data.model.helpdesk

import com.ellavia.data.model.inbox.BaseDetailDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeDetailsDto: BaseDetailDto()
