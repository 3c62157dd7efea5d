/*
 * Enumerates four feedback kinds, and ordinals follow declaration order.
 */
package com.ellavia.domain.model

enum class FeedbackType {
    REFER_VIEW, INTERVIEW, SURVAY, REFER_APPLY
}
