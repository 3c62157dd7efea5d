/*
 * Holds an asset request from the inbox and maps its request type code to a display string
 * resource.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.R

data class AssetResponse(
		val employeeInfo: EmployeeInfo,
		val inviteId: Int,
		val providerId: Int,
		val requestComment: String,
		val requestDescription: String,
		val requestId: Int,
		val requestProductList: List<RequestProduct>,
		val requestType: String,
		val returnProductList: List<ReturnProduct>
) {
	/**
	 * Any code other than B or N falls back to the return label.
	 */
	val type: Int
		get() = when (requestType) {
			"B"  -> R.string.both
			"N"  -> R.string.new_asset
			else -> R.string.return_
		}
}
