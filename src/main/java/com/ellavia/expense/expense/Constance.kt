/*
 * Constants shared by the expense screens: currency and category codes, upload size limits, bundle
 * keys, report status codes, a date window, tax type labels, query parameter names and the status
 * filter options.
 */
package com.ellavia.expense.expense

import com.ellavia.domain.model.ItemIdText
import org.joda.time.DateTime

const val DEFAULT_CURRENCY = "INR"
const val CATEGORY_MILEAGE = "KM"
const val CATEGORY_AMOUNT = "AT"

const val UPLOAD_IMAGE_SIZE = 10
const val UPLOAD_IMAGE_SIZE_FIVE_MB = 5

const val EXTRAS = "extras"
const val PARSED_RECEIPT_EXTRAS = "parsed-receipt-extras"
const val PARSED_RECEIPT_ERROR_EXTRAS = "parsed-receipt-error-extras"

const val EXPENSE_MILEAGE = "mileage"
const val EXPENSE_AMOUNT = "amount"

const val REPORT_GOOD_TO_GO = "GTO"
const val REPORT_ERROR = "POV"
const val REPORT_EXCEPTIONAL_L = "EXCL"
const val REPORT_EXCEPTIONAL = "EXC"

/**
 * Computed once, when these top-level values are first initialised, so it stays fixed for the life
 * of the process.
 */
val START_DATE: DateTime = DateTime().minusDays(150)
/**
 * The year set is the year already held by time, so the result is 31 December of the current year
 * at the current time of day.
 */
val END_DATE: DateTime =
    DateTime().let { time ->
        val fieldValue = DateTime().year
        val adjusted = time.withYear(fieldValue)
        adjusted.withMonthOfYear(12).withDayOfMonth(31)
    }

val ALL_TAX_TYPES: Map<Int, String> = mapOf(
    1 to "Domestic expense",
    2 to "Import",
    3 to "GST not applicable",
    4 to "Outside the scope of GST"
)

const val PARAM_SEARCH_STRING = "searchString"
const val PARAM_ACTIVE_STATUS = "activeStatus"

val filterStatusList: List<ItemIdText> = listOf(
    ItemIdText(29, "Unreported"),
    ItemIdText(30, "Reported"),
    ItemIdText(1, "Approved"),
    ItemIdText(2, "Rejected"),
    ItemIdText(32, "Suspected"),
    ItemIdText(7, "Expired"),
    ItemIdText(33, "Paid")
)
