/*
 * Holds two image URLs and a prediction end time, all strings.
 */
package com.ellavia.domain.model.hpl

data class HplItem(
    val imageUrlFirst: String,
    val imageUrlSecond: String,
    val predictionEndTime: String
)
