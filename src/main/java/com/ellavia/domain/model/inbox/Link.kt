/*
 * Holds a link's href, method and relation as plain strings.
 */
package com.ellavia.domain.model.inbox

data class Link(
    val href: String,
    val method: String,
    val relation: String
)
