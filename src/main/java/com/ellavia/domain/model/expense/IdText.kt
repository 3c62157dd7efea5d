/*
 * Pairs an integer id with a text; equality compares both values.
 */
package com.ellavia.domain.model.expense

data class IdText(val id: Int,val text: String)
