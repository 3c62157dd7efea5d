/*
 * Maps a wire string to its FeedItemType by exact, case-sensitive match, so "Badge" gives BADGE
 * while "badge" gives NONE.
 */
@file:JvmName("FeedItemTypeKt")

package com.ellavia.domain.model.tasks

fun getFeedItemType(type: String): FeedItemType {
    return FeedItemType.values().firstOrNull { it.type == type } ?: FeedItemType.NONE
}
