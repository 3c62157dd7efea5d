package com.ellavia.data.model.peformance

import com.ellavia.data.model.inbox.BaseDetailDto
import com.squareup.moshi.JsonClass

/**
 * class for TeamPerformance Employee Details
 */
@JsonClass(generateAdapter = true)
class EmployeeDetailsDto(

) : BaseDetailDto()
