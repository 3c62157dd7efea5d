/*
 * Three categories of review item; the declared order sets each ordinal.
 */
package com.ellavia.performancereview.model

enum class ReviewItemType {
    KRA,
    COMPETENCY,
    FEEDBACK
}
