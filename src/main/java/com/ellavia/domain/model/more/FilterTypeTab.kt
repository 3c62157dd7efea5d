/*
 * Gives each of two tabs a fixed integer id, starting at zero.
 */
package com.ellavia.domain.model.more

enum class FilterTypeTab(val id: Int) {
    TabReceived(0),
    TabGiven(1)
}
