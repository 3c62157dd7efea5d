/*
 * Models one travel or accommodation row of a travel request as a data class where every property
 * has a default, so a row can be built from any subset of values. updateFromApproval changes a row
 * in place: it copies an approval item's values into the var properties and rebuilds
 * dynamicContentItem from a dynamic field list. copyWith returns a new row that differs only in
 * error and errorRes. Read-only getters expose some properties under other names, and dates and
 * times are kept as strings formatted by getDateTravel.
 */
package com.ellavia.travel.travelRequest

import com.ellavia.android.R
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.travel.ZalbeNiaDataItem
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.essentials.model.ContentItem

/**
 * Equality, hashCode and the generated copy cover only these constructor properties, var ones
 * included, so updateFromApproval changes a row's equality and hash. The getters declared in the
 * body take no part in them.
 */
data class TravelRequestData(
    val dynamicItemList: List<TravelDynamicItem> = emptyList(),
    val categoryType: String = "",
    val categoryId: Int = 0,
    var travelAccommodationPreference: String = "",
    var remarks: String = "",
    val nearbyLocation: String = "",
    var noOfGuest: String = "",
    var accommodationType: String = "",
    var expenseCategoryName: String = "",
    val isExceptionalCategory: Boolean = false,
    val travelType: String = "",
    val travelMode: Int = 0,
    val ticketBookedBy: String = "",
    val ticketBookedByUiKey: Int = 0,
    var travelAccommodationDate: String = "",
    var travelAccommodationTime: String = "",
    val travelAccommodationOutDate: String = "",
    val travelAccommodationOutTime: String = "",
    val fromCityCode: Int = 0,
    val toCityCode: Int = 0,
    var fromCityName: String = "",
    var toCityName: String = "",
    val rowId: Int = 0,
    val isError: Boolean = false,
    val id: Int = 0,
    var travelModeName: String = "",
    var checkOutTime: String = "",
    var checkOutDate: String = "",
    val isTravel: Boolean = false,
    val travelName: Int = 0,
    val category: Category? = null,
    val error: Boolean = false,
    var referenceId: Int = 0,
    val errorRes: Int? = R.string.empty,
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
    var dynamicContentItem: List<ContentItem> = emptyList(),
    // what the edit form keeps of a row to show it again: its inputs (travelPreference,
    // travelAccommodation), policy category (travelMode2), trip kind (categoryChange) and the
    // request's own flags
    val travelPreference: String = "",
    val travelAccommodation: String = "",
    val travelMode2: Int = 0,
    val status: Int = 0,
    val noOfDays: Int = 0,
    val isSelected: Boolean = false,
    val categoryChange: Boolean? = null
) {
    // Joins date and time with one space and does not check for blanks: two empty properties give
    // a single space, and an empty time leaves a trailing space.
    fun formatDateTime() = StringBuilder().append(travelAccommodationDate)
        .append(" ")
        .append(travelAccommodationTime).toString()

    // the accommodation row reads its values under these names
    val duration: String get() = noOfDays.toString()
    // Reads categoryId, not accommodationType. categoryId is a val, so updateFromApproval never
    // changes it.
    val accommodationTypeId: Int get() = categoryId
    val fromDate: String get() = travelAccommodationDate
    // Reads checkOutDate, which updateFromApproval fills only for trips whose type is not "T". It
    // does not read travelAccommodationOutDate.
    val toDate: String get() = checkOutDate
    // Reads error, the flag that copyWith replaces, not isError.
    val hasError: Boolean get() = error
    // Reads nearbyLocation, a val that is set only at construction.
    val city: String get() = nearbyLocation

    companion object {
        @JvmStatic
        fun TravelRequestData.copyWith(
            error: Boolean = this.error,
            errorRes: Int? = this.errorRes
        ): TravelRequestData {
            // Every constructor property is passed through by name, so a property added to the
            // class but not listed here falls back to its default in the result. Lists are passed
            // by reference, so the new row shares dynamicItemList and dynamicContentItem with the
            // old one.
            return TravelRequestData(
                dynamicItemList = this.dynamicItemList,
                categoryType = this.categoryType,
                categoryId = this.categoryId,
                travelAccommodationPreference = this.travelAccommodationPreference,
                remarks = this.remarks,
                nearbyLocation = this.nearbyLocation,
                noOfGuest = this.noOfGuest,
                accommodationType = this.accommodationType,
                expenseCategoryName = this.expenseCategoryName,
                isExceptionalCategory = this.isExceptionalCategory,
                travelType = this.travelType,
                travelMode = this.travelMode,
                ticketBookedBy = this.ticketBookedBy,
                ticketBookedByUiKey = this.ticketBookedByUiKey,
                travelAccommodationDate = this.travelAccommodationDate,
                travelAccommodationTime = this.travelAccommodationTime,
                travelAccommodationOutDate = this.travelAccommodationOutDate,
                travelAccommodationOutTime = this.travelAccommodationOutTime,
                fromCityCode = this.fromCityCode,
                toCityCode = this.toCityCode,
                fromCityName = this.fromCityName,
                toCityName = this.toCityName,
                rowId = this.rowId,
                isError = this.isError,
                id = this.id,
                travelModeName = this.travelModeName,
                checkOutTime = this.checkOutTime,
                checkOutDate = this.checkOutDate,
                isTravel = this.isTravel,
                travelName = this.travelName,
                category = this.category,
                error = error,
                referenceId = this.referenceId,
                errorRes = errorRes,
                newFieldOne = this.newFieldOne,
                newFieldTwo = this.newFieldTwo,
                newFieldThree = this.newFieldThree,
                newFieldFour = this.newFieldFour,
                newFieldFive = this.newFieldFive,
                newFieldSix = this.newFieldSix,
                newFieldSeven = this.newFieldSeven,
                newFieldEight = this.newFieldEight,
                newFieldNine = this.newFieldNine,
                newFieldTen = this.newFieldTen,
                dynamicContentItem = this.dynamicContentItem,
                travelPreference = this.travelPreference,
                travelAccommodation = this.travelAccommodation,
                travelMode2 = this.travelMode2,
                status = this.status,
                noOfDays = this.noOfDays,
                isSelected = this.isSelected,
                categoryChange = this.categoryChange
            )
        }
    }

    // Overwrites this row's var properties in place instead of returning a new row. It also writes
    // displayValue into the TravelDynamicItem objects of the given list, so the caller's list
    // changes too. Val properties such as categoryId, nearbyLocation and travelType stay as they
    // were.
    fun updateFromApproval(
        item: ZalbeNiaDataItem,
        dynamicFieldList: ArrayList<TravelDynamicItem>
    ) {
        remarks= item.remarks
        expenseCategoryName = item.expenseCategoryName
        noOfGuest = item.noOfGuest
        // After this call travelModeName, expenseCategoryName and accommodationType all hold the
        // same item.expenseCategoryName.
        travelModeName = item.expenseCategoryName
        fromCityName = item.fromCityName
        toCityName = item.toCityName
        travelAccommodationPreference = item.travelAccommodationPreference
        accommodationType = item.expenseCategoryName
        // Date and time both come from the single DateTime item.travelAccommodationDate. HH is the
        // 24-hour pattern, so a value at five past two in the afternoon gives the time "14:05".
        travelAccommodationDate = getDateTravel(item.travelAccommodationDate, "dd/MM/yyyy")
        travelAccommodationTime = getDateTravel(item.travelAccommodationDate, "HH:mm")
        // When travelType is exactly "T", checkOutDate and checkOutTime keep whatever they held
        // before this call. Otherwise item.travelAccommodationTime supplies the check-out date and
        // time.
        if (item.travelType != "T") {
            checkOutDate = (getDateTravel(item.travelAccommodationTime, "dd/MM/yyyy"))
            checkOutTime = (getDateTravel(item.travelAccommodationTime, "HH:mm"))
        }
        // Built fresh on each call and assigned at the end, so a repeated call replaces the
        // earlier rows instead of adding to them.
        val listInfoItems = arrayListOf<ContentItem.InfoItem>()
        // Field ids 7..16 map to newFieldOne..newFieldTen
        dynamicFieldList.forEach { field ->
            when (field.fieldId) {
                7 -> {
                    field.displayValue = item.newFieldOne
                }
                8 -> {
                    field.displayValue = item.newFieldTwo
                }
                9 -> {
                    field.displayValue = item.newFieldThree
                }
                10 -> {
                    field.displayValue = item.newFieldFour
                }
                11 -> {
                    field.displayValue = item.newFieldFive
                }
                12 -> {
                    field.displayValue = item.newFieldSix
                }
                13 -> {
                    field.displayValue = item.newFieldSeven
                }
                14 -> {
                    field.displayValue = item.newFieldEight
                }
                15 -> {
                    field.displayValue = item.newFieldNine
                }
                16 -> {
                    field.displayValue = item.newFieldTen
                }
            }
            // Runs for every field, matched or not, so a field whose id falls outside 7..16 keeps
            // its earlier displayValue and is still listed. Rows follow the order of
            // dynamicFieldList and use displayName as the title, and an empty value gives no row.
            // For example, three fields with the values "", "A" and "B" give two rows.
            if (field.displayValue.isNotEmpty()) {
                listInfoItems.add(
                    ContentItem.InfoItem(
                        title = field.displayName,
                        desc = field.displayValue
                    )
                )
            }
        }
        this.dynamicContentItem = listInfoItems
    }
}
