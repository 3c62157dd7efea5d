/*
 * Pairs each emoji reaction with a numeric id; ALL uses 0.
 */
package com.ellavia.domain.model.tasks

enum class EmojiReactions(val id: Int) {
    CHEERS(1),
    AGREED(2),
    CELEBRATE(3),
    LIKE(4),
    INFORMATIVE(5),
    EXCITED(6),
    ALL(0)
}
