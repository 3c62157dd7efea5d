/*
 * Editable training entry whose LiveData fields are seeded from optional TrainingDetails, plus add
 * and remove button flags.
 */
package com.ellavia.performancereview.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performancereview.TrainingDetails
import java.util.UUID

class TrainingItem(
    val id: String = UUID.randomUUID().toString(),
    val trainingDetails: TrainingDetails? = null,
    addBtn: Boolean? = true,
    removeBtn: Boolean? = false
) {
    val addBtn = MutableLiveData(addBtn)
    val removeBtn = MutableLiveData(removeBtn)
    /**
     * Created without a value, so observers get nothing until tags are set.
     */
    val tags = MutableLiveData<List<String>>()
    /**
     * With no trainingDetails the text fields start empty; a dueDays of 30 becomes "30".
     */
    val trainingName = MutableLiveData(trainingDetails?.trainingName ?: "")
    val dueDays = MutableLiveData(trainingDetails?.dueDays?.toString() ?: "")
    val trainingRemarks = MutableLiveData(trainingDetails?.trainingRemarks ?: "")
    /**
     * Stays -1 until an index is assigned.
     */
    val position = MutableLiveData(-1)
}
