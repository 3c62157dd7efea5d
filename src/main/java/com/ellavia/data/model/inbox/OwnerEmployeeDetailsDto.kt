/*
 * Moshi-readable detail DTO with no members beyond those of BaseDetailDto.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OwnerEmployeeDetailsDto : BaseDetailDto()
