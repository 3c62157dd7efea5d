/*
 * Pairs a helpdesk subcategory id with its name; equality compares both fields.
 */
package com.ellavia.domain.model.helpdesk

data class HelpdeskSubCategory(val subcategoryId: Int, val subcategoryName: String)
