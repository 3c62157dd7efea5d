/*
 * Holds one training entry with its due days as text, a sequence number, a name and remarks, all
 * required.
 */
package com.ellavia.domain.model.inbox

data class TrainingDetail(
    val dueDays: String,
    val sequenceNo: Int,
    val trainingName: String,
    val trainingRemarks: String
)
