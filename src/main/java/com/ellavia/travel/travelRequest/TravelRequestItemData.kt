/*
 * Turns one travel or accommodation entry into the row shape that the request posts. populateFrom
 * copies fields from TravelRequestData and builds the date and time strings through
 * combineDateAndTime. It also spreads the dynamic field values over the ten numbered slots.
 */
package com.ellavia.travel.travelRequest

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil
import java.util.Calendar
import org.joda.time.DateTime

data class TravelRequestItemData(
	var categoryType: String = "",
	var categoryId: Int = 0,
	var travelAccommodationPreference: String = "",
	var remarks: String = "",
	var nearbyLocation: String = "",
	var noOfGuest: Int = 0,
	var accommodationType: String = "",
	var expenseCategoryName: String = "",
	var isExceptionalCategory: Boolean = false,
	var travelType: String = "",
	var travelMode: Int = 0,
	var ticketBookedBy: String = "",
	var ticketBookedByUiKey: Int? = null,
	var travelAccommodationDate: String = "",
	var travelAccommodationTime: String = "",
	var fromCityCode: Int = 0,
	var toCityCode: Int = 0,
	var rowId: Int = 1,
	var referenceId: Int = 1,
	var newFieldOne: String? = null,
	var newFieldTwo: String? = null,
	var newFieldThree: String? = null,
	var newFieldFour: String? = null,
	var newFieldFive: String? = null,
	var newFieldSix: String? = null,
	var newFieldSeven: String? = null,
	var newFieldEight: String? = null,
	var newFieldNine: String? = null,
	var newFieldTen: String? = null,
) {

	/**
	 * Overwrites this row in place. A travel entry gets no guests and type "T", and accommodation
	 * gets "A". The day comes from date, else from the entry's dd/MM/yyyy date, else from now.
	 */
	fun populateFrom(data: TravelRequestData, useTime: Boolean, date: DateTime?) {
		this.also {
			it.categoryType = data.categoryType
			it.categoryId = data.categoryId
			it.travelAccommodationPreference = data.travelAccommodationPreference
			it.remarks = data.remarks
			it.nearbyLocation = data.nearbyLocation
			it.noOfGuest = if (data.isTravel) 0 else data.noOfGuest.toSafeInt()
			it.accommodationType = data.accommodationType
			it.expenseCategoryName = data.expenseCategoryName
			it.travelType = if (data.isTravel) "T" else "A"
			it.ticketBookedBy = data.ticketBookedBy
			it.toCityCode = data.toCityCode
			it.fromCityCode = data.fromCityCode
			it.travelMode = data.travelMode
			it.referenceId = data.referenceId
			val startTime = date ?: DateTimeUtil.parseDate(data.travelAccommodationDate, "dd/MM/yyyy") ?: DateTime()
			if (useTime) {
				it.travelAccommodationDate = combineDateAndTime(startTime, data.travelAccommodationTime)
				// With useTime, both fields hold full timestamps on the same day. The date field
				// gets the entry's time, and the time field gets the travel time or, for
				// accommodation, the check-out time.
				it.travelAccommodationTime = combineDateAndTime(
					date = startTime,
					inputTimeString = if (data.isTravel)
						data.travelAccommodationTime
					else
						data.checkOutTime
				)
			} else {
				// Without useTime, both fields are midnight of that day.
				it.travelAccommodationDate = combineDateAndTime(startTime, "")
				it.travelAccommodationTime = combineDateAndTime(startTime, "")
			}

			// Field ids 7 to 16 fill newFieldOne to newFieldTen. Other ids are ignored, and a
			// repeated id keeps the last value.
			data.dynamicItemList.forEach { item ->
				val value = item.displayValue
				when (item.fieldId) {
					7 -> it.newFieldOne = value
					8 -> it.newFieldTwo = value
					9 -> it.newFieldThree = value
					10 -> it.newFieldFour = value
					11 -> it.newFieldFive = value
					12 -> it.newFieldSix = value
					13 -> it.newFieldSeven = value
					14 -> it.newFieldEight = value
					15 -> it.newFieldNine = value
					16 -> it.newFieldTen = value
				}
			}

		}
	}

	companion object {
		/**
		 * An empty string means midnight. Any other string needs a colon, because timeParts[1]
		 * throws without one. For "9:30", the cleared Calendar is set in the device zone to that
		 * day at 09:30 with zero seconds before the shift below.
		 */
		fun combineDateAndTime(date: DateTime, inputTimeString: String): String {
			val inputTime = inputTimeString.ifEmpty { "00:00" }
			val year = date.year
			// Calendar months start at 0 and Joda's start at 1.
			val month = date.monthOfYear - 1
			val dayOfMonth = date.dayOfMonth


			val timeParts = inputTime.split(":")
			val hour = timeParts[0].toSafeInt()
			val minute = timeParts[1].toSafeInt()

			val myDate = Calendar.getInstance()
			myDate.clear()
			myDate[year, month, dayOfMonth, hour] = minute

			val combinedTime = myDate.timeInMillis + 19800000 // fixed +05:30 offset
			val dateTime = DateTime(combinedTime)
			return DateTimeUtil.formatDate(dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
		}
	}

}
