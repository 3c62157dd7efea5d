package com.ellavia.data.model.travel

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.travel.ZalbeNiaDataItem
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import java.util.Date
import org.joda.time.DateTime

/**
 * Every field is nullable, so a key that is absent or null in the JSON becomes null here. The ten
 * newField properties also default to null, so a payload may omit them, and being var they can be
 * reassigned after decoding.
 */
data class ZalbeNiaDataItemDto(
    @Json(name = "travelAccommodationPreference") val travelAccommodationPreference: String?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "nearbyLocation") val nearbyLocation: String?,
    @Json(name = "noOfGuest") val noOfGuest: Int?,
    @Json(name = "expenseCategoryName") val expenseCategoryName: String?,
    @Json(name = "isExceptionalCategory") val isExceptionalCategory: Boolean?,
    @Json(name = "travelType") val travelType: String?,
    @Json(name = "travelAccommodationDate") val travelAccommodationDate: Date?,
    @Json(name = "travelAccommodationTime") val travelAccommodationTime: Date?,

    @Json(name = "fromCityName") val fromCityName: String?,
    @Json(name = "toCityName") val toCityName: String?,
    @Json(name = "travelModeName") val travelModeName: String?,
    @Json(name = "referenceId") val referenceId: Int?,
    @Json(name = "newFieldOne") var newFieldOne: String? = null,
    @Json(name = "newFieldTwo") var newFieldTwo: String? = null,
    @Json(name = "newFieldThree") var newFieldThree: String? = null,
    @Json(name = "newFieldFour") var newFieldFour: String? = null,
    @Json(name = "newFieldFive") var newFieldFive: String? = null,
    @Json(name = "newFieldSix") var newFieldSix: String? = null,
    @Json(name = "newFieldSeven") var newFieldSeven: String? = null,
    @Json(name = "newFieldEight") var newFieldEight: String? = null,
    @Json(name = "newFieldNine") var newFieldNine: String? = null,
    @Json(name = "newFieldTen") var newFieldTen: String? = null

) : BaseDto<ZalbeNiaDataItem> {
    // Strings fall back to "", isExceptionalCategory to false and referenceId to 0. The guest
    // count is turned into text, so 3 becomes "3" and null becomes "0". Both Date fields go
    // through toDateTime, and a null one becomes DateTime(), the moment of the call, so two calls
    // on the same record can differ.
    override fun toDomainModel(): ZalbeNiaDataItem {
        // Each argument is resolved with an elvis fallback, so none of the values passed is null.
        return ZalbeNiaDataItem(
            isExceptionalCategory = isExceptionalCategory ?: false,
            travelAccommodationPreference = travelAccommodationPreference ?: "",
            remarks = remarks ?: "",
            nearbyLocation = nearbyLocation ?: "",
            noOfGuest = noOfGuest?.toString() ?: "0",
            expenseCategoryName = expenseCategoryName ?: "",
            travelAccommodationDate = travelAccommodationDate?.toDateTime() ?: DateTime(),
            travelAccommodationTime = travelAccommodationTime?.toDateTime() ?: DateTime(),
            fromCityName = fromCityName ?: "",
            toCityName = toCityName ?: "",
            travelModeName = travelModeName ?: "",
            travelType = travelType ?: "",
            referenceId = referenceId ?: 0,
            newFieldOne = newFieldOne ?: "",
            newFieldTwo = newFieldTwo ?: "",
            newFieldThree = newFieldThree ?: "",
            newFieldFour = newFieldFour ?: "",
            newFieldFive = newFieldFive ?: "",
            newFieldSix = newFieldSix ?: "",
            newFieldSeven = newFieldSeven ?: "",
            newFieldEight = newFieldEight ?: "",
            newFieldNine = newFieldNine ?: "",
            newFieldTen = newFieldTen ?: ""

        )
    }
}
