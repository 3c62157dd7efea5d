/*
 * Gson-mapped page number and page size, nested in RequestMasterDto as pagination.
 */
package com.ellavia.data.model.wfh

import com.google.gson.annotations.SerializedName

data class RequestPaginationDto(

    @field:SerializedName("pageNumber")
    val pageNumber: Int,

    @field:SerializedName("pageSize")
    val pageSize: Int
)
