/*
 * Holds one transfer policy record, with its employee, checklists, letters and allowance data, and
 * turns the stored change type text into a list of integer values.
 */
package com.ellavia.domain.model.transfer

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.inbox.EmployeeInfo

data class TransferPolicy(
    val allowance: List<String>,
    val backgroundVerificationStatus: String,
    val backgroundVerificationStatusColor: String,
    val canRaiseRequest: Boolean,
    val changeType: String,
    val individualId: String,
    val inviteId: Int,
    val isAllowanceMapped: Boolean,
    val isSeparationPending: String,
    val letterTemplateId: Int,
    val letters: List<Letter>,
    val postChecklistId: Int,
    val preChecklistId: Int,
    val providerId: Int,
    val transferPolicyId: Int,
    val transferPolicyName: String,
    val employeeInfo: EmployeeInfo,
) {
    /**
     * Builds a new list on each call, so changes a caller makes to the result never affect the
     * policy.
     */
    fun getDefaultChangeTypeSelected(): List<Int> {
        val changeType = mutableListOf<Int>()
        // A single change type or a comma-separated value is parsed; an empty string returns
        // an empty list.
        if (this.changeType.isNotEmpty())
            // The text is split on commas without trimming, so "3, 5" passes " 5", with its
            // leading space, to toSafeInt.
            changeType.addAll(
                this.changeType.split(",").map { it.toSafeInt() })
        return changeType
    }
}
