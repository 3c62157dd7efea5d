/*
 * JSON model that reuses every BaseDetailDto field through a Moshi-generated adapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeInformationDto : BaseDetailDto()
