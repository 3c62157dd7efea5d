/*
 * Plain class rather than data class, so two instances compare by reference.
 */
package com.ellavia.domain.model.request

class LimitBalance constructor(
    val requestApplicability: String,
    val availableRequestLimit: Int
)
