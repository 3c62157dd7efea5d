/*
 * Pairs an entry id with an integer status, and toString prints both fields.
 */
package com.ellavia.domain.model.wishes

data class WishesItemEntry(val id: String, val status: Int) {
	override fun toString() = "WishesItemEntry(id=$id, status=$status)"
}
