/*
 * Lists three choices for how a rating above the maximum rating scale is treated.
 */
package com.ellavia.domain.model.performancereview

enum class AllowRatingGreaterThanMaxRatingScale {
    Allow, Custom, Default
}
