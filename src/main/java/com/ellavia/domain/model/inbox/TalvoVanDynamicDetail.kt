/*
 * Models one dynamic form field: its label, its mandatory and visibility flags, the portals it
 * applies to, and its value. The value is mirrored into inputValue for observers. isVisibleField
 * derives visibility from a JobTypeDetail, while the setters update value, visibility, focus and
 * the mandatory star together.
 */
package com.ellavia.domain.model.inbox

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.JobTypeDetail

data class TalvoVanDynamicDetail(
    val labelNameAccessId:Int = 0,
    val fieldName: String = "",
    var displayName: String = "",
    var isCarrierPortal: Boolean = false,
    val isReferralPost: Boolean = false,
    val isCandidate: Boolean = false,
    var isMandatory: Boolean = false,
    var displayValue: String = "",
    var error: Int? = 0,
    var allowMaximumLength: Int? = 50,
    var isVisible: Boolean = false,
    var focusable : Boolean = false
) {
    /**
     * Seeded from displayValue only at construction, so later values reach observers only through
     * setData or setDataValue.
     */
    val inputValue: MutableLiveData<String> = MutableLiveData(displayValue)
    val dataMandatory get() = isMandatory && isVisible
    /**
     * CANDIDATE and CARRIER both follow isCarrierPortal and REFERRAL follows isReferralPost; a
     * null or any other type is visible.
     */
    fun isVisibleField(type: JobTypeDetail?): Boolean {
        return when (type) {
            JobTypeDetail.CANDIDATE -> {
                isCarrierPortal
            }
            JobTypeDetail.REFERRAL -> {
                isReferralPost
            }
            JobTypeDetail.CARRIER -> {
                isCarrierPortal
            }
            else -> {
                true
            }
        }
    }

    fun setData(
        disValue: String? = "",
        visible: Boolean,
    ) {
        // Null and the literal text "null" are both stored as an empty value.
        displayValue =
            if (disValue == null || disValue == "null") "" else disValue
        isVisible = visible
        // LiveData's value setter must run on the main thread.
        inputValue.value = displayValue
    }

    fun setData(
        visible: Boolean,
    ) {
        isVisible = visible
        focusable = true
        // Marks a mandatory label by appending " *" to the current displayName.
        displayName = if(isMandatory) "$displayName *" else displayName
    }

    fun setDataValue(
        disValue: String? = "",
        visible: Boolean,
    ) {
        displayValue =
            if (disValue == null || disValue == "null") "" else disValue
        isVisible = visible
        inputValue.value = displayValue
        displayName = if(isMandatory) "$displayName *" else displayName
        focusable = true
    }

}
