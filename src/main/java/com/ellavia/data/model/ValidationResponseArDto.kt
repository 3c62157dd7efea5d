/*
 * Holds a validation reply with a required message and an optional list of error entries, and maps
 * it to ValidationResponseAr. Null validationType and messageCode become empty strings, and the
 * error list always ends up as a mutable list.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ValidationResponseAr
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationResponseArDto(
    @Json(name = "message")
    val message:String,
    @Json(name = "validationType")
    val validationType :String? =null,
    @Json(name = "messageCode")
    val messageCode: String? = null,
    @Json(name = "errorMessageModel")
    val errorMessageModel: List<ErrorMessageModelDto>? = null,
):BaseDto<ValidationResponseAr>{
    override fun toDomainModel(): ValidationResponseAr {
        val errorModels = (errorMessageModel?:return ValidationResponseAr(message,validationType.orEmpty(),messageCode.orEmpty(), mutableListOf())).map {
            it.toDomainModel()
        }
        return ValidationResponseAr(
           message, validationType.orEmpty(), messageCode.orEmpty(),errorMessageModel = errorModels.toMutableList()
        )
    }
}
