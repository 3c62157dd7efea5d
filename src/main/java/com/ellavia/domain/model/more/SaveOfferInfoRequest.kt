/*
 * Request payload for an offer: offerActive defaults to true and emailId defaults to empty.
 */
package com.ellavia.domain.model.more

data class SaveOfferInfoRequest(
    val offerId: Int,
    val mobileNo: String,
    val offerActive: Boolean = true,
    val emailId: String = ""
)
