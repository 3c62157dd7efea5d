package com.ellavia.domain.model.expense.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class ReceiptHistory(
    val createdDate: String,
    val imageVirtualPath: String,
    val thumbnailFileName: String,
    val fullName: String,
    val historyMessage: String,
    val employeeCode: String
) {
    /**
     * Set once in init and excluded from equals; copy() recomputes it from the new createdDate.
     */
    val date: String
    init {
        // Falls back to the current time when the created date cannot be parsed
        val formatter = DateTimeUtil.toClearanceDateTime(createdDate) ?: DateTime()
        date = DateTimeUtil.formatDate(formatter, "dd-MM-yyyy, HH:mm")
    }
}
