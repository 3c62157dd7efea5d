/*
 * Sealed set of actions on a tax row, each built from a list position and a TaxItem.
 */
package com.ellavia.expense.expense.model

sealed class TaxAction{
    class AddTax(position: Int,taxItem:TaxItem):TaxAction()
    class RemoveTax(val position: Int,taxItem: TaxItem):TaxAction()
    class OnChangeTaxType(val position: Int,taxItem: TaxItem):TaxAction()
}
