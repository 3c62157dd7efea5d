package com.ellavia.data.service

import com.ellavia.data.base.BaseDto
import retrofit2.Response

/**
 * The response helpers of Extensions.kt in the form that takes the response as an argument.
 */
fun <DomainModel, Dto : BaseDto<DomainModel>> extractResult(response: Response<Dto>) = response.extractResult()

fun <DomainModel, Dto : BaseDto<DomainModel>> extractListResult(response: Response<List<Dto>>) = response.extractListResult()

fun <T> result(response: Response<T>) = response.result()
