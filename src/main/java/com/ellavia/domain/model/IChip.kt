/*
 * Read-only properties an implementer supplies so a chip can be shown and marked selected.
 */
package com.ellavia.domain.model

interface IChip {
    val id: Int
    val bgColor: Int
    val selected: Boolean
    val chipText: String
}
