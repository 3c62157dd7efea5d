package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestRent
import com.ellavia.essentials.ext.toInvestmentDateTime
import com.ellavia.essentials.ext.toInvestmentTimestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentModelDto(
    @Json(name ="rentPaid") val rentPaid: Double?,
    @Json(name ="metro") val metro: String?,
    @Json(name ="fromDate") val fromDate: String?,
    @Json(name ="toDate") val toDate: String?,
    @Json(name ="city") val city: Int?,
    @Json(name ="landlordName") val landlordName: String?,
    @Json(name ="landlordPan") val landlordPan: String?,
    @Json(name ="rentAddress") val rentAddress: String?,
    @Json(name ="landlordDeclaration") val landlordDeclaration: String?,
    @Json(name ="uploadFileName") val uploadFileName: String?,
    @Json(name ="uploadFilePath") val uploadFilePath: String?,
    @Json(name ="uploadFullFilePath") val uploadFullFilePath: String?,
    @Json(name ="cityName") val cityName: String?,
    @Json(name ="uploadFileNameAuxilary") val uploadFileNameAuxilary: String?,
    @Json(name ="uploadFilePathAuxilary") val uploadFilePathAuxilary: String?,
    @Json(name ="uploadFullFilePathAuxilary") val uploadFullFilePathAuxilary: String?,
    @Json(name ="remarks") val remarks: String?,
    @Json(name ="landlordPanSecond") val landlordPanSecond: String?,
    @Json(name ="landlordNameSecond") val landlordNameSecond: String?,
    @Json(name ="landlordPanThird") val landlordPanThird: String? = "",
    @Json(name ="landlordNameThird")
    val landlordNameThird: String? = "",
    @Json(name ="landlordRentPaidSecond") val landlordRentPaidSecond: Int? = 0,
    @Json(name ="landlordRentPaidThird") val landlordRentPaidThird: Int? = 0,
    @Json(name ="landlordAddressThird") val landlordAddressThird: String? = "",
    @Json(name ="landlordAddressSecond") val landlordAddressSecond: String? = ""
) : BaseDto<InvestmentRequestRent> {

    companion object {
        /**
         * The arguments are positional, so they must follow the constructor's parameter order.
         * Inserting or reordering a constructor parameter would silently shift values between
         * properties of the same type, such as the many String fields.
         */
        fun mapFrom(model: InvestmentRequestRent): RentModelDto {
            return RentModelDto(
                model.rentPaid,
                model.metro,
                model.fromDate.toInvestmentTimestamp(),
                model.toDate.toInvestmentTimestamp(),
                model.city,
                model.landlordName,
                model.landlordPan,
                model.rentAddress,
                model.landlordDeclaration,
                model.uploadFileName,
                model.uploadFilePath,
                model.uploadFullFilePath,
                model.cityName,
                model.uploadFileNameAuxilary,
                model.uploadFilePathAuxilary,
                model.uploadFullFilePathAuxilary,
                model.remarks,
                model.landlordPanSecond,
                model.landlordNameSecond,
            )
        }
    }

    // Null numbers become 0 or 0.0 and null strings become "", so these domain fields are never
    // null; for example, a response without rentPaid yields 0.0. The date strings are parsed by
    // toInvestmentDateTime, which must accept null.
    override fun toDomainModel(): InvestmentRequestRent {
        // The leading arguments are matched by InvestmentRequestRent's parameter order, and only
        // the two trailing named arguments are matched by name.
        return InvestmentRequestRent(
            rentPaid ?: 0.0,
            metro ?: "",
            fromDate.toInvestmentDateTime(),
            toDate.toInvestmentDateTime(),
            city ?: 0,
            landlordPan ?: "",
            landlordName ?: "",
            rentAddress ?: "",
            landlordDeclaration ?: "",
            uploadFileName ?: "",
            uploadFilePath ?: "",
            uploadFullFilePath ?: "",
            cityName ?: "",
            uploadFileNameAuxilary ?: "",
            uploadFilePathAuxilary ?: "",
            uploadFullFilePathAuxilary ?: "",
            remarks ?: "",
            landlordNameSecond = landlordNameSecond ?: "",
            landlordPanSecond = landlordPanSecond ?: "",
        )
    }
}
