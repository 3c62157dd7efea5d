/*
 * Pairs a feature id, defaulting to 0, with its active flag.
 */
package com.ellavia.domain.model.more

data class FeatureValidate(
    val isActive: Boolean,
    val featureId: Int = 0,
)
