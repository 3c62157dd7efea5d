/*
 * Holds one increment-amount row's editable state as LiveData, seeded once from optional
 * IncrementAmountDetails; missing details or fields start as empty text. Without a given id, each
 * row gets a fresh random UUID.
 */
package com.ellavia.performancereview.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performancereview.IncrementAmountDetails
import java.util.UUID

class IncrementAmountDetailsItem(
    val id: String = UUID.randomUUID().toString(),
    incrementAmountDetails: IncrementAmountDetails? = null,
    addBtn: Boolean? = true,
    removeBtn: Boolean? = false
) {
    val addButtonVisible = MutableLiveData<Boolean?>(addBtn)
    val removeButtonVisible = MutableLiveData<Boolean?>(removeBtn)
    val payComponent = MutableLiveData(incrementAmountDetails?.payComponent ?: "")
    /**
     * A present value of any type becomes its string form; null becomes an empty string.
     */
    val variableAmount = MutableLiveData((incrementAmountDetails?.variableAmount ?: "").toString())
    val remarks = MutableLiveData(incrementAmountDetails?.remarks ?: "")
    val documentFileName = MutableLiveData(incrementAmountDetails?.documentFileName ?: "")
    val uploadedFileName = MutableLiveData(incrementAmountDetails?.uploadedFileName ?: "")
    val payComponentPosition = MutableLiveData(-1)
    val variableAmountPosition = MutableLiveData(-1)
}
