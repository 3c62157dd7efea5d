/*
 * Holds one product line of an inbox request and derives from periodType which string resource
 * labels its period and whether its return date is shown.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.R
import org.joda.time.DateTime

data class RequestProduct(
    val activeStatus: String,
    val assetSubtype: String,
    val assetSubtypeId: Int,
    val assetType: String,
    val assetTypeId: Int,
    val deploymentType: String,
    val deploymentTypeId: Int,
    val description: String,
    val licenseType: String,
    val licenseTypeId: Int,
    val manufacturer: String,
    val natureOfAsset: String,
    val natureOfAssetId: Int,
    val periodType: Int,
    val productId: Int,
    val productLife: String,
    val productName: String,
    val returnDate: DateTime,
    val uploadedFileName: Any,
    val uploadedFilePath: Any,
    val virtualFilePath: String
) {
    /**
     * Gives a string resource id, not a number: periodType 1 gives permanent, and any other value,
     * such as 2 or 0, gives temporary.
     */
    val period: Int
        get() = if (periodType == 1)
            R.string.permanent
        else
            R.string.temporary
    /**
     * Only periodType 2 shows the return date, so a value such as 3 is labelled temporary but
     * still hides returnDate.
     */
    val showReturnDate: Boolean
        get() = periodType == 2
}
