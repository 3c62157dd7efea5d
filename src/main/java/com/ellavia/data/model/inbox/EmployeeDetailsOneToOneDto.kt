/*
 * Subclasses BaseDetailDto without additions and asks Moshi to generate its JSON adapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmployeeDetailsOneToOneDto: BaseDetailDto()
