/*
 * Enum of fixed strings: a tracking end key and an item error message.
 */
package com.ellavia.essentials.const_

enum class Constants(val value: String) {
    END_TRACKING("end_tracking"),
    LAYOUT_NOT_FOUND("Could not display item")
}
