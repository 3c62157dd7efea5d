/*
 * Validation reply with attached error models, where success is true only when validationType is
 * "0".
 */
package com.ellavia.domain.model

data class ValidationResponseAr(
    val message: String,
    val validationType: String,
    val messageCode: String,
    val errorMessageModel: MutableList<ErrorMessageModel>
){
    val success: Boolean get() = ("0" == validationType )
}
