/*
 * Describes one configurable profile form field, holding its label, control type, visibility flags
 * and the text it shows, with helpers that turn that text into values for display or for sending.
 * setControl stores the control type and then derives inputType through inputTypes, while
 * setDisValue cleans a raw value before storing it in displayValue. getValue() reads displayValue
 * back, converting dates with DateTimeUtil and returning isCheckedValue for checkboxes. The
 * visibility helpers combine the separate flags for users, reporting managers and candidate
 * stages.
 */
package com.ellavia.domain.model.profile

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.extensions.toId
import com.ellavia.domain.model.CandidateType
import com.ellavia.domain.util.DateTimeUtil
import java.util.Locale

data class StaticPageDetails(
    val originalDisplayName: String = "",
    var displayName: String?,
    var controlType: String? = "",
    var isMandatory: Boolean? = false,
    var allowMaximumLength: Int? = 0,
    var isEditable: Boolean? = true,
    var isVisibleForUser: Boolean? = false,
    var propertyName: String? = "",
    var displayValue: String? = "",
    var sequence: Int? = 0,
    var error: Int? = 0,
    var icon: Int? = 0,
    var isCheckedValue: Boolean? = false,
    var input: Int? = 0,
    var inputType: Int? = 0,
    var isISD: Boolean? = false,
    var columnDetails: List<ColumnDetails> = emptyList(),
    var dbColumnId: Int? = 0,
    var isOther: Boolean? = false,
    var isVisibleForReportingManager: Boolean = false,
    var isVisibleForCandidate: Boolean = false,
    var isVisibleShortListing: Boolean = false,
    var isVisibleRecruiter: Boolean = false,
    var isVisibleOfferApprover: Boolean = false,
    var isIsdPin: Boolean? = false,
    var fileVirtualPath: String? = "",
    var allowMnimumLength: Int? = 4,
    var allowMaxLength: Int? = 4,
    var isSpecialCharAllow: Boolean? = false,
    var errorInfo: Int? = 0,
    var iconMain: Int? = 0
) {

    /** The shown value, as the bank observer reads it. */
    val value get() = displayValue

    /**
     * Matches only the exact spelling "Checkbox", so a controlType of "CheckBox" returns false
     * here.
     */
    private fun isCheckBox(): Boolean {
        return controlType.equals("Checkbox")
    }

    /**
     * Only the free-typed control types listed return false; every other type, including PickList,
     * DateTime and a null controlType, returns true.
     */
    fun focusable(): Boolean {
        return when (controlType) {
            "Decimal" -> false
            "TextArea" -> false
            "Integer" -> false
            "Url" -> false
            "Email" -> false
            "Phone" -> false
            "TextBox" -> false
            else -> true
        }
    }

    /**
     * Both checkbox spellings return isCheckedValue, and the trailing !! throws
     * NullPointerException whenever the chosen value is null.
     */
    fun geDisplayValue(): Any {
        return when (controlType) {
            "DateTime" -> displayValue
            "Checkbox" -> isCheckedValue
            "CheckBox" -> isCheckedValue
            else -> displayValue
        }!!
    }


    /**
     * Ignores case, so "TRUE" and "True" count as checked, while a null displayValue is read as
     * empty and gives false.
     */
    fun getCheck(): Boolean {
        return (displayValue ?: "").lowercase(Locale.ROOT) == "true"
    }


    /**
     * isMandatory!! throws if isMandatory is null; a mandatory field named "Name" gives "Name *",
     * and a non-mandatory null name gives "".
     */
    fun getHeading(): String {
        return if (isMandatory!!) "$displayName *"
        else displayName ?: ""
    }


    /**
     * Returns the first SnapShotsRequestType whose id equals propertyName, or null when none
     * matches.
     */
    fun getSnapRequestType(): SnapShotsRequestType? {
        SnapShotsRequestType.values().forEach {
            if (it.id == propertyName) {
                return it
            }
        }
        return null
    }

    fun getValidationType(): ValidationType? {
        return ValidationType.values().firstOrNull { it.id == propertyName }
    }

    /**
     * Unlike geDisplayValue, DateTime text is converted with snapShotDateToServerDate, and the
     * text "null" in any letter case becomes "". A null displayValue for other types makes !!
     * throw.
     */
    fun getValue(): Any {
        return when (controlType) {
            "DateTime" -> DateTimeUtil.snapShotDateToServerDate(displayValue ?: "")
            "CheckBox" -> isCheckedValue
            "Checkbox" -> isCheckedValue
            else -> {
                if (displayValue.equals("null", true))
                    ""
                else
                    displayValue
            }
        }!!
    }

    /**
     * The listed numeric property names go through toId whatever the control type. Every other
     * field falls back to a formatter chosen by control type, so a CheckBox field given "Y"
     * returns "Yes".
     */
    fun getValue(value: String): String {
        return when (propertyName) {
            "taxDeducted" -> {
                value.toId()
            }
            "exemptedLeaveEncashment" -> {
                value.toId()
            }
            "percentage" -> {
                value.toId()
            }
            "exemptedGratuity" -> {
                value.toId()
            }
            "sumAssuredAmount" -> {
                value.toId()
            }
            "yearOfPassing" -> {
                value.toId()
            }
            "taxableSalary" -> {
                value.toId()
            }
            "numberOfMonths" -> {
                value.toId()
            }
            else -> {
                when (controlType) {
                    "DateTime" -> DateTimeUtil.snapShotDate(value)
                    "CheckBox" -> getCheckedValue(value)
                    "Checkbox" -> getCheckedValue(value)
                    else -> value
                }
            }
        }
    }


    // Input type code for the field, chosen by control type for custom fields and by property name otherwise.
    fun inputTypes(): Int {
        // Only isOther == true takes this branch; a null isOther uses the property-name branch.
        if (isOther == true) {
            return when (controlType) {
                "Integer" -> 4
                "Decimal" -> 6
                "Phone" -> 4
                "Email" -> 2
                else -> 0
            }
        } else {
            // These numbers equal the constants at the bottom: 2 is INPUT_TYPE_EMAIL, 4 is
            // INPUT_TYPE_NUMBER or INPUT_TYPE_PHONE, 6 is INPUT_TYPE_DECIMAL_NUMBER and 7 is
            // INPUT_TYPE_CAPS. Here "Decimal" is matched against propertyName and maps to 4, not
            // 6.
            return when (propertyName) {
                "officialEmail" -> 2
                "mobileNo" -> 4
                "percentage" -> 6
                "emergencyContactNo" -> 4
                "nomineeContactNo" -> 4
                "personalEmail" -> 2
                "uniqueIdentificationNumber" -> 4
                "taxDeducted" -> 4
                "exemptedLeaveEncashment" -> 4
                "exemptedGratuity" -> 4
                "exemptedProvidentFund" -> 4
                "exemptedProfessionalTax" -> 4
                "taxableSalary" -> 4

                "yearOfPassing" -> 4
                "sumAssuredAmount" -> 4
                "numberOfMonths" -> 4

                "panNumber" -> 7
                "Integer" -> 4
                "Decimal" -> 4
                "Phone" -> 4
                else -> 0
            }
        }
    }


    fun isCheckBoxVisible(): Boolean {
        return controlType.equals("Checkbox") && isVisibleForUser == true
    }


    /**
     * A visible "Checkbox" field is excluded here and reported by isCheckBoxVisible instead, so
     * the two never both return true.
     */
    fun isVisible(): Boolean {
        return if (isVisibleForUser == true && !isCheckBox()) {
            true
        } else {
            false
        }
    }

    /**
     * INTERVIEW needs both the shortlisting and recruiter flags; a null type or any unlisted
     * CandidateType hides the field.
     */
    fun isVisibleFieldForCandidate(type: CandidateType?): Boolean {
        return when (type) {
            CandidateType.SHORTLISTING -> {
                if (isVisibleShortListing)
                    true
                else
                    false
            }

            CandidateType.INTERVIEW -> {
                if (isVisibleShortListing && isVisibleRecruiter)
                    true
                else false
            }
            CandidateType.OFFER_LETTER -> {
                if (isVisibleOfferApprover) true else false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Employees use isVisibleForUser, with null read as hidden, and everyone else uses
     * isVisibleForReportingManager.
     */
    fun isVisibleFiled(isEmployee: Boolean): Boolean {
        return if (isEmployee) (isVisibleForUser ?: false)
        else isVisibleForReportingManager

    }

    fun isVisibleImage(): Boolean {
        return controlType == "Image" && isVisible()
    }

    /**
     * An empty key keeps the current control type, yet inputType is still recomputed. Any new type
     * other than "TextBox" sets allowMaximumLength to 200, so setControl("Email") on a custom
     * field gives length 200 and inputType 2.
     */
    fun setControl(key: String) {
        if (key.isNotEmpty()) {
            controlType = key
            if (controlType != "TextBox") {
                allowMaximumLength = 200
            }
        }
        inputType = inputTypes()
    }

    /**
     * Only the exact lowercase "null" is cleared, whereas getValue ignores case. DateTime values
     * pass through snapShotDate before being stored.
     */
    fun setDisValue(value: String) {
        var value1 = value
        this.displayValue = if (value == "null") {
            ""
        } else {
            when (controlType) {
                "DateTime" -> DateTimeUtil.snapShotDate(value)
                else -> value1
            }
        }

    }

    /**
     * Seeded once with displayValue during construction; later writes to displayValue, including
     * those made by setDisValue, do not update this LiveData.
     */
    val inputValue = MutableLiveData(displayValue)
}

const val NULL = "null"
const val SPACE = "-"

/**
 * Empty text and the "-" placeholder pass through unchanged. Otherwise only "true" or "Y" map to
 * "Yes", and anything else, including "false" or "yes", maps to "No".
 */
fun getCheckedValue(value: String): String {
    return when {
        value.isNotEmpty() && value != SPACE -> {
            when (value) {
                TRUE, Y -> YES
                else -> NO
            }
        }
        else -> value
    }
}

private const val YES = "Yes"
private const val NO = "No"
private const val TRUE = "true"
private const val Y = "Y"

const val TEXT_BOX_TYPE = "TextBox"
const val DATE_TIME_TYPE = "DateTime"
const val PICKLIST_TYPE = "PickList"
const val MULTI_PICK_LIST_TYPE = "MultiPickList"
const val TEXT_AREA_TYPE = "TextArea"
const val PHONE_TYPE = "Phone"
const val URL_TYPE = "Url"
const val EMAIL_TYPE = "Email"
const val IMAGE = "Image"
const val INTEGER_TYPE = "Integer"
const val DECIMAL_TYPE = "Decimal"

/**
 * INPUT_TYPE_NUMBER and INPUT_TYPE_PHONE share the value 4, so a stored inputType of 4 cannot tell
 * them apart.
 */
const val INPUT_TYPE_NORMAL = 0
private const val INPUT_TYPE_EMAIL = 2
const val INPUT_TYPE_NUMBER = 4
private const val INPUT_TYPE_PHONE = 4
private const val INPUT_TYPE_DECIMAL_NUMBER = 6
private const val INPUT_TYPE_CAPS = 7

private const val MANDATORY_POSTFIX = " *"
