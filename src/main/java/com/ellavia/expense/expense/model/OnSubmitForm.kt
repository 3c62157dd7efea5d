package com.ellavia.expense.expense.model

/**
 * The amount or mileage form shown in the expense item screen, which that screen's submit button
 * submits.
 */
interface OnSubmitForm {
    fun onSubmit()
}
