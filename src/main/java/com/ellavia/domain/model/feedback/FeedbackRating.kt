/*
 * Hiring ratings, each keyed by an integer id.
 */
package com.ellavia.domain.model.feedback

enum class FeedbackRating(val id: Int) {
    NONE(0),
    STRONG_NO_HIRE(1),
    NO_HIRE(2),
    HOLD(5),
    HIRE(3),
    STRONG_HIRE(4);

    companion object{
        /**
         * Searches by id rather than ordinal, since HOLD is 5; unknown ids return null.
         */
        fun from(value: Int) = values().find { it.id == value }
    }
}
