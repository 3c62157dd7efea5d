/*
 * Wraps one setting row whose status "Y" marks it as on.
 */
package com.ellavia.domain.model.talvovan

data class GeneralSetting(
    val settingId: Int,
    val settingName: String,
    val settingValue: String,
    val status: String,
) {
    val showOtherFeedback: Boolean
        get() = settingId == 1 && status == "Y"

    val showBudget: Boolean
        get() = settingId == 3 && status == "Y"

    /**
     * Checks status alone and ignores settingId, unlike both properties above.
     */
    fun isContractual() = status == "Y"
}
