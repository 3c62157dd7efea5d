/*
 * Defines the four actions a row can raise, each carrying the IncrementAmountDetailsItem it
 * concerns.
 */
package com.ellavia.performancereview.model

/**
 * Sealed, so a when over these actions can cover all four cases without an else branch.
 */
sealed class IncrementAmountItemAction(val incrementAmountDetailsItem: IncrementAmountDetailsItem) {
    class ShowPayComponents(incrementAmountDetailsItem: IncrementAmountDetailsItem) :
        IncrementAmountItemAction(incrementAmountDetailsItem)

    class RemoveIncrementAmountItem(incrementAmountDetailsItem: IncrementAmountDetailsItem) :
        IncrementAmountItemAction(incrementAmountDetailsItem)

    class AddIncrementAmountItem(incrementAmountDetailsItem: IncrementAmountDetailsItem) :
        IncrementAmountItemAction(incrementAmountDetailsItem)

    class AddIncrementAmountAttachment(incrementAmountDetailsItem: IncrementAmountDetailsItem) :
        IncrementAmountItemAction(incrementAmountDetailsItem)
}
