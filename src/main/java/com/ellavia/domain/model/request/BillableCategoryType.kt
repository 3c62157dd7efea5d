/*
 * Gives each of three billable categories a short string code, held in value.
 */
package com.ellavia.domain.model.request

enum class BillableCategoryType(val value: String) {
    Billable("BI"),
    NonBillable("NB"),
    Both("B")
}
