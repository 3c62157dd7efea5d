package com.ellavia.inbox.details.dispanseloan

/**
 * Names the option field of the dispense loan edit sheet that DispenseLoanEditVm.onOptionSelected
 * acts on: the interest type or the month.
 */
enum class FieldCode {
    INTEREST,
    MONTH
}
