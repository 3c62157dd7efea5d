/*
 * Holds one link as three non-null strings: href, method and relation.
 */
package com.ellavia.domain.model.goals

data class Link(
    val href: String,
    val method: String,
    val relation: String
)
