/*
 * Row models for an asset list, with one sealed subclass per row kind so the list can check its
 * types exhaustively.
 */
package com.ellavia.asset

import androidx.annotation.StringRes
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.RequestProduct
import com.ellavia.domain.model.inbox.ReturnProduct

sealed class AssetInfo {

    /**
     * Heading and info rows take either a string resource or a literal string, and both are
     * optional.
     */
    data class ItemHeading(@StringRes val headingRes: Int? = null, val heading: String? = null) : AssetInfo()
    data class ItemRequestProduct(val requestProduct: RequestProduct) : AssetInfo()
    data class ItemReturnProduct(val employeeInfo: EmployeeInfo, val returnProduct: ReturnProduct) : AssetInfo()
    data class ItemAssetInfo(@StringRes val titleRes: Int? = null, val title: String? = null, @StringRes val descRes: Int? = null, val desc: String? = null) : AssetInfo()
}
