/*
 * Finds a badge by exact, case-sensitive key, returning null when none matches.
 */
package com.ellavia.domain.model.tasks

fun findLocalBadge(key: String): LocalBadge? = LocalBadge.values().find { it.key == key }
