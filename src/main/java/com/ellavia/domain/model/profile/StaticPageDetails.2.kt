package com.ellavia.domain.model.profile

const val NULL = "null"
const val SPACE = "-"

/**
 * Empty and "-" pass through unchanged. Otherwise only the exact strings "true" or "Y" give "Yes",
 * and anything else, such as "false" or "y", gives "No".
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
 * Several of these codes share a value, so a code alone does not identify its field type.
 */
const val INPUT_TYPE_NORMAL = 0
private const val INPUT_TYPE_EMAIL = 2
const val INPUT_TYPE_NUMBER = 4
private const val INPUT_TYPE_PHONE = 4
private const val INPUT_TYPE_DECIMAL_NUMBER = 6
private const val INPUT_TYPE_CAPS = 7

private const val MANDATORY_POSTFIX = " *"
