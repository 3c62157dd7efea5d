// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): how
// suggestion rows of T are made and filled. Member names are those its callers use.
package com.teamwork.autocomplete.view

import android.view.View

interface AutoCompleteViewBinder<T> {
    /** The item's stable id. */
    fun a(item: T): Long

    /** Fills the row; filterText is the text typed after the handle, or null. */
    fun b(viewHolder: AutoCompleteViewHolder, item: T, filterText: CharSequence?)

    /** Makes the holder of an inflated row. */
    fun c(view: View): AutoCompleteViewHolder

    /** The row layout. */
    fun d(): Int
}
