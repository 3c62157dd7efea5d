/*
 * Lists the display states of an expandable list row.
 */
package com.ellavia.locationtracker.model

enum class RecyclerViewState {
    EXPAND, COLLAPSE, INTERMEDIATE
}
