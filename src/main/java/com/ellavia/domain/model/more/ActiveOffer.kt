package com.ellavia.domain.model.more

/**
 * Represents an active offer.
 */
data class ActiveOffer(
    val columnFirst: String,
    val columnFive: String,
    val columnFour: String,
    val columnSecond: String,
    val columnThird: String,
    val heading: String,
    val isActive: Boolean,
    val offerActive: Boolean,
    val offerDescription: String,
    val offerId: Int,
    val remarks: String,
    val substituteHeading: String,
    val uploadFileName: String,
    val uploadedFilePath: String,
    val virtualFilePath: String
)
