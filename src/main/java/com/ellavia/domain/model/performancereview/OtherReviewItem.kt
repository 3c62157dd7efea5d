/*
 * Bundles one level's review details with optional training and promotion data into a Parcelable
 * value.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcelable
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.PromotionDetails
import kotlinx.parcelize.Parcelize

/**
 * Training items default to an empty list but also accept null, so readers must handle both.
 */
@Parcelize
data class OtherReviewItem(
    val levelWiseReviewDetails: LevelWiseReviewDetails,
    val trainingDetailsItems: List<TrainingDetails>? = listOf(),
    val promotionDetails : PromotionDetails? = null
) : Parcelable
