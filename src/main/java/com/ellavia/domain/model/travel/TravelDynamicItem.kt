/*
 * TravelDynamicItem holds one configurable travel form field: its per-context visibility and
 * mandatory flags, a label and a current value. setField copies the id and flags for a TravelType,
 * then, unless approving, calls setData to make the field focusable and mark the label of a
 * mandatory field. setDisValue keeps displayValue and the observable inputValue in step.
 */
package com.ellavia.domain.model.travel

import androidx.lifecycle.MutableLiveData

data class TravelDynamicItem(
    var fieldId: Int = 0,
    val expenseMasterFieldId: Int = 0,
    val expenseTravelFieldId: Int = 0,
    val expenseFieldId: Int = 0,
    val originalName: String = "",

    var displayName: String = "",
    var isEnable: Boolean = false,
    var isMandatoryOnTravel: Boolean = false,
    val isActive: Boolean = false,
    var isVisibleOnTravel: Boolean = false,
    var isVisibleOnAccomodation: Boolean = false,
    var isMandatoryOnAccomodation: Boolean = false,
    var isDisabledForTravel: Boolean = false,
    var isVisibleOnTravelPlan: Boolean = false,
    var isMandatoryOnTravelPlan: Boolean = false,
    var isMandatory: Boolean = false,
    var isVisible: Boolean = false,
    var focusable: Boolean = false,
    var displayValue: String = "",
    var error: Int? = -1,
    var allowMaximumLength: Int? = 50,

    var expenseTravelMasterFieldId: Int? = 0,
    var lastUpdateDate: String = "",

    var randomId: Int = 0
) {
    /**
     * Seeded once from the constructor's displayValue; assigning displayValue directly later does
     * not reach it, while setDisValue updates both.
     */
    val inputValue = MutableLiveData(displayValue)

    /**
     * Computed once at construction from the constructor's isMandatory, so later setField or
     * setData calls leave it unchanged.
     */
    val displayNameValue = if (isMandatory) (displayName + " *") else displayName

    /**
     * Each access builds a new list.
     */
    val travelForm: List<Int>
        get() = listOf(1, 2, 3, 4, 5)

    val travelList: List<Int>
        get() = listOf(6, 7, 8, 9, 10, 11, 12, 13, 14, 15)

    val travelCardList: List<Int>
        get() = listOf(7, 8, 9, 10, 11, 12, 13, 14, 15, 16)

    fun setData() {
        focusable = true

        var suffix = ""
        if (isMandatory) {
            suffix = " *"
        }
        // The suffix is appended on every call for a mandatory field, e.g. "Hotel" becomes "Hotel
        // *" after one call and "Hotel * *" after two.
        displayName = displayName.plus(suffix)

    }

    fun setDisValue(disValue: String? = "") {
        // Both null and the literal text "null" become an empty string.
        val value = if (disValue == null || disValue == "null") {
            ""
        } else disValue
        displayValue = value
        inputValue.value = value
    }

    fun setField(type: TravelType?, isApprove: Boolean = false) {
        when (type) {
            TravelType.MAIN -> {
                // MAIN uses 0 when expenseTravelMasterFieldId is null; TRAVEL and ACCOMMODATION
                // use expenseMasterFieldId.
                fieldId = expenseTravelMasterFieldId ?: 0
                isVisible = isVisibleOnTravelPlan
                isMandatory = isMandatoryOnTravelPlan
            }
            TravelType.TRAVEL -> {
                fieldId = expenseMasterFieldId
                isVisible = isVisibleOnTravel
                isMandatory = isMandatoryOnTravel
            }
            TravelType.ACCOMMODATION -> {
                fieldId = expenseMasterFieldId
                isVisible = isVisibleOnAccomodation
                isMandatory = isMandatoryOnAccomodation
            }
            else -> {}
        }

        // When approving, the id and flags still change, but focusable and the label are left as
        // they were.
        if (isApprove.not()) {
            setData()
        }
    }

    // the travel edit screen's fields, by field id
    companion object {
        const val TYPE_REMARK = 1
        const val ITEM_FROM_CITY = 2
        const val ITEM_DEPARTURE_TIME = 3
        const val ITEM_TRAVELLER = 4
        const val ITEM_TO_CITY = 5
    }

}
