package com.ellavia.expense.expense.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.Card
import com.ellavia.essentials.ext.isValidComment

/**
 * One dynamic field of an expense form (a card of the expense settings) as its row binds it: the
 * typed value, the hint (the field's display name, starred when the field is required) and the
 * error message id (0 for none). showAmount says which flag of the card enables the row: its
 * visibility on the amount form, or its enable flag.
 */
class DynamicFieldItem(@JvmField val card: Card, @JvmField val showAmount: Boolean) {
    @JvmField
    val value = MutableLiveData("")

    @JvmField
    val hint = MutableLiveData(
        if (if (showAmount) card.isMandatoryOnAmount else card.isMandatory) "${card.displayName} *" else card.displayName
    )

    @JvmField
    val errorMsgId = MutableLiveData(0)

    /**
     * A required field needs a value, and a value must be a valid comment; the error (0 for none)
     * goes to errorMsgId.
     */
    fun isValid(): Boolean {
        val text = value.value.orEmpty()
        val required = if (showAmount) card.isMandatoryOnAmount else card.isMandatory
        errorMsgId.value = when {
            text.isEmpty() && required -> R.string.errorEmptyField
            text.isNotEmpty() && !text.isValidComment() -> R.string.special_invalid_field
            else -> 0
        }
        return errorMsgId.value == 0
    }

    // the value and card under the names the item forms read them by
    val valueLiveData get() = value
    val field get() = card
}

/** The typed value of the dynamic field "Field one" .. "Field ten" (index 1..10); null when the form has none. */
fun List<DynamicFieldItem>.getValueByIndex(index: Int): String? = firstOrNull {
    it.card.originalName == "Field " + listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten")[index - 1]
}?.value?.value
