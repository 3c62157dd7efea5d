/*
 * Holds one travel request, with its dates, employee, cost and passport details and ten generic
 * text fields, and turns some of those values into display strings. The date getters format the
 * Joda DateTime fields as day/month/year. The passport getters return "N/A" in place of
 * placeholder strings. The top-level integer constants number fields in two overlapping sets.
 */
package com.ellavia.domain.model.travel

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class ZalbeNiaData(
    val isInternationalRequest: Boolean,
    val employeeId: Int,
    val createdDate: String,
    val visaNumber: String = "",
    val projectName: String = "",
    val toDate: DateTime,
    val fromDate: DateTime,
    val travelPurpose: String,
    val requestList: List<ZalbeNiaDataItem>,
    val currencyCode: String,
    val estimatedCost: String,
    val employeeInfo: EmployeeInfo,
    val uploadedFilePath: String,
    val uploadedFileName: String,
    val travelCode: String,
    val passportNo: String,
    val passportExpiryDate: String,
    val cancelRemark: String,
    val newFieldOne: String,
    val newFieldTwo: String,
    val newFieldThree: String,
    val newFieldFour: String,
    val newFieldFive: String,
    val newFieldSix: String,
    val newFieldSeven: String,
    val newFieldEight: String,
    val newFieldNine: String,
    val newFieldTen: String



) {

    /**
     * Formats with DateTimeUtil.formatDate and the pattern day/month/four-digit year, so 5 March
     * 2024 gives "05/03/2024".
     */
    fun getFromDateValue(): String {
        return DateTimeUtil.formatDate(this.fromDate, "dd/MM/yyyy")

    }

    fun getToDateValue(): String {
        return DateTimeUtil.formatDate(this.toDate, "dd/MM/yyyy")

    }


    fun passportExpiryDateValue(): String {
        // The default date value, "null" and empty all mean no expiry date was given
        return if (passportExpiryDate == "0001-01-01T00:00:00" || passportExpiryDate == "null" || passportExpiryDate.isEmpty()) {
            "N/A"
        } else {
            // Only a string that is none of the three placeholders reaches
            // DateTimeUtil.passportDate.
            DateTimeUtil.passportDate(this.passportExpiryDate)
        }
    }

    /**
     * Treats the four-letter text "null" the same as an empty string, and both return "N/A".
     */
    fun getPassportNumber(): String {
        return if (passportNo == "null" || passportNo.isEmpty()) {
            "N/A"
        } else {
            passportNo
        }
    }

    /**
     * The label is always prefixed, so an empty travelCode still yields "Travel Code: ".
     */
    fun getTravelCodeValue(): String {
        return "Travel Code: ${this.travelCode}"
    }


}

private const val EMP_DATE_FORMAT = "dd/MM/yyyy"
/**
 * This first set numbers fields 1 to 15 with no gaps.
 */
const val CURRENCY_FIELD = 1
const val ESTIMATED_COST_FIELD = 2
const val INTERNATIONAL_TRAVEL_FIELD = 3
const val VISA_NUMBER_FIELD = 4
const val PASSPORT_NUMBER_FIELD = 5
const val TRAVEL_FIELD_ONE = 6
const val TRAVEL_FIELD_TWO = 7
const val TRAVEL_FIELD_THREE = 8
const val TRAVEL_FIELD_FOUR = 9
const val TRAVEL_FIELD_FIVE = 10
const val TRAVEL_FIELD_SIX = 11
const val TRAVEL_FIELD_SEVEN = 12
const val TRAVEL_FIELD_EIGHT = 13
const val TRAVEL_FIELD_NINE = 14
const val TRAVEL_FIELD_TEN = 15
/**
 * Each TRAVEL_CARD_FIELD_N equals TRAVEL_FIELD_N + 1, so values 7 to 15 occur in both sets. For
 * example, 7 is both TRAVEL_FIELD_TWO and TRAVEL_CARD_FIELD_ONE.
 */
const val TRAVEL_CARD_FIELD_ONE = 7
const val TRAVEL_CARD_FIELD_TWO = 8
const val TRAVEL_CARD_FIELD_THREE = 9
const val TRAVEL_CARD_FIELD_FOUR = 10
const val TRAVEL_CARD_FIELD_FIVE = 11
const val TRAVEL_CARD_FIELD_SIX = 12
const val TRAVEL_CARD_FIELD_SEVEN = 13
const val TRAVEL_CARD_FIELD_EIGHT = 14
const val TRAVEL_CARD_FIELD_NINE = 15
const val TRAVEL_CARD_FIELD_TEN = 16
