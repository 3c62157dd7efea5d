package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Company
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi codegen produce this class's adapter. Because every parameter
 * defaults to null, a key missing from the JSON leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class CompanyDto(
    @Json(name = "activeStatus")
    val activeStatus: String? = null,
    @Json(name = "cityCode")
    val cityCode: String? = null,
    @Json(name = "companyAddress")
    val companyAddress: String? = null,
    @Json(name = "companyName")
    val companyName: String? = null,
    @Json(name = "contactPerson")
    val contactPerson: String? = null,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "fax")
    val fax: String? = null,
    @Json(name = "legalEntity")
    val legalEntity: Boolean? = null,
    @Json(name = "logoFile")
    val logoFile: String? = null,
    @Json(name = "natureOfIndustryId")
    val natureOfIndustryId: Int? = null,
    @Json(name = "natureOfIndustryName")
    val natureOfIndustryName: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "pinCode")
    val pinCode: String? = null,
    @Json(name = "showOnReports")
    val showOnReports: Boolean? = null,
    @Json(name = "stateCode")
    val stateCode: String? = null
) : BaseDetailDto(), BaseDto<Company> {

    /**
     * Strings fall back to "", Booleans to false and natureOfIndustryId to 0. For example, JSON
     * without legalEntity or natureOfIndustryId gives legalEntity = false and natureOfIndustryId =
     * 0. companyCode is not one of this class's own constructor properties but is read the same
     * way.
     */
    override fun toDomainModel(): Company {
        return Company(
            activeStatus = activeStatus.orEmpty(),
            cityCode = cityCode.orEmpty(),
            companyAddress = companyAddress.orEmpty(),
            companyCode = companyCode.orEmpty(),
            companyName = companyName.orEmpty(),
            countryCode = countryCode.orEmpty(),
            currencyCode = currencyCode.orEmpty(),
            legalEntity = legalEntity ?: false,
            natureOfIndustryId = natureOfIndustryId ?: 0,
            natureOfIndustryName = natureOfIndustryName.orEmpty(),
            pinCode = pinCode.orEmpty(),
            showOnReports = showOnReports ?: false,
            stateCode = stateCode.orEmpty()
        )
    }
}
