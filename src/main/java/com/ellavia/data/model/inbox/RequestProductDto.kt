package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.RequestProduct
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Moshi generates the adapter at build time. Every property is nullable and defaults to null, so a
 * missing key or a JSON null is read as null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class RequestProductDto(
    @Json(name = "activeStatus")
    val activeStatus: String? = null,
    @Json(name = "assetSubtype")
    val assetSubtype: String? = null,
    @Json(name = "assetSubtypeId")
    val assetSubtypeId: Int? = null,
    @Json(name = "assetType")
    val assetType: String? = null,
    @Json(name = "assetTypeId")
    val assetTypeId: Int? = null,
    @Json(name = "deploymentType")
    val deploymentType: String? = null,
    @Json(name = "deploymentTypeId")
    val deploymentTypeId: Int? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "licenseType")
    val licenseType: String? = null,
    @Json(name = "licenseTypeId")
    val licenseTypeId: Int? = null,
    @Json(name = "manufacturer")
    val manufacturer: String? = null,
    @Json(name = "natureOfAsset")
    val natureOfAsset: String? = null,
    @Json(name = "natureOfAssetId")
    val natureOfAssetId: Int? = null,
    @Json(name = "periodType")
    val periodType: Int? = null,
    @Json(name = "productId")
    val productId: Int? = null,
    @Json(name = "productLife")
    val productLife: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "returnDate")
    val returnDate: String? = null,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String? = null
) : BaseDto<RequestProduct> {
    // Each null string becomes "" and each null Int becomes 0. For example, a payload without
    // productId yields productId = 0. returnDate goes through toClearanceDateTime, and if that
    // returns null, DateTime() supplies the current instant in the default zone.
    override fun toDomainModel(): RequestProduct {
        // A field that is absent cannot be told apart from one that was sent as "" or 0, because
        // both map to the same default value.
        return RequestProduct(
            activeStatus = activeStatus ?: "",
            assetSubtype = assetSubtype ?: "",
            assetSubtypeId = assetSubtypeId ?: 0,
            assetType = assetType ?: "",
            assetTypeId = assetTypeId ?: 0,
            deploymentType = deploymentType ?: "",
            deploymentTypeId = deploymentTypeId ?: 0,
            description = description ?: "",
            licenseType = licenseType ?: "",
            licenseTypeId = licenseTypeId ?: 0,
            manufacturer = manufacturer ?: "",
            natureOfAsset = natureOfAsset ?: "",
            natureOfAssetId = natureOfAssetId ?: 0,
            periodType = periodType ?: 0,
            productId = productId ?: 0,
            productLife = productLife ?: "",
            productName = productName ?: "",
            returnDate = returnDate.toClearanceDateTime() ?: DateTime(),
            uploadedFileName = uploadedFileName ?: "",
            uploadedFilePath = uploadedFilePath ?: "",
            virtualFilePath = virtualFilePath ?: ""
        )
    }
}
