/*
 * Wraps a list of Customer values; nothing here stops the list from being empty.
 */
package com.ellavia.domain.model.inbox

data class AllCustomer(val customerList: List<Customer>)
