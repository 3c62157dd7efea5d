/*
 * Holds one tax line's chosen tax and amount text, exposes the amount and its error as LiveData,
 * and validates them.
 */
package com.ellavia.expense.expense.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.Tax
import com.ellavia.essentials.ext.isValidDecimal

data class TaxItem (
    var tax: Tax? = null,
    var amount:String = "0",
    var taxErrorId: Int = 0,
    var amountErrorId:Int = 0){
    /**
     * Seeded once from amount; isValid reads only this LiveData.
     */
    var amountLiveData = MutableLiveData(amount)
    val amountErrorIdLiveData = MutableLiveData(amountErrorId)

    fun isValid():Boolean{
        if(amountLiveData.value.isNullOrBlank()) {
            amountErrorIdLiveData.value = R.string.errorEmptyField
            return false
        }
        amountErrorIdLiveData.value = if(amountLiveData.value.isValidDecimal(11)) 0
        else R.string.invalid_number
        // Error id 0 means no error; a valid amount still fails without a tax.
        return amountErrorIdLiveData.value == 0 && tax != null
    }
}
