/*
 * Validation rules for a dynamic field, returning a string resource id or 0 for no error.
 */
@file:JvmName("TravelDynamicFiledAdapterKt")

package com.ellavia.travel.travelRequest

import androidx.annotation.StringRes

import com.ellavia.domain.R
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.essentials.ext.isValidName

@StringRes
fun getError(it: TravelDynamicItem): Int {
    // A null input value is treated as empty.
    val value = it.inputValue.value ?: ""
    return if (value.isNotEmpty()) {
        if(value.isValidName()) 0 else R.string.employee_code_validation_message
    } else if (it.isMandatory && it.error != -1) {
        R.string.field_should_not_blank
    } else {
        0
    }
}

@StringRes
fun getErrorValidation(it: TravelDynamicItem): Int {
    val value = it.inputValue.value ?: ""
    // Unlike getError, this ignores item.error, so a mandatory empty field is always flagged.
    return if (value.isNotEmpty()) {
        if(value.isValidName()) 0 else R.string.employee_code_validation_message
    } else if (it.isMandatory) {
        R.string.field_should_not_blank
    } else {
        0
    }
}
