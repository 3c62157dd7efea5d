package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.performance.LevelWiseReviewDetails

/**
 * The final review reads the same level-wise details under this name.
 */
typealias LeveWiseReviewDetails = LevelWiseReviewDetails
