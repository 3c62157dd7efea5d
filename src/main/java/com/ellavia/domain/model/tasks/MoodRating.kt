/*
 * Mood scale from NONE at id 0 up to EXCELLENT at id 5.
 */
package com.ellavia.domain.model.tasks

enum class MoodRating(val id: Int) {
    NONE(0),
    TERRIBLE(1),
    POOR(2),
    GOOD(3),
    GREAT(4),
    EXCELLENT(5)
}
