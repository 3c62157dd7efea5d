/*
 * Maps each deep-link tab target to a fixed integer identifier.
 */
package com.ellavia.domain.deeplink

enum class DeeplinkTab(val id: Int) {
    FEEDS(1),
    SOCIAL_WALL(2),
    INBOX(3),
    REQUEST(4),
    INBOX_ARCHIVE(5)
}
