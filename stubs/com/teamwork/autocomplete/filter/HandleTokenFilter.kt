// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): the
// filter of tokens that start with a handle character, such as '@'. Member names are those its callers
// use.
package com.teamwork.autocomplete.filter

abstract class HandleTokenFilter<T>(
    /** The handle character. */
    @JvmField val a: Char,
) {
    /** The text that replaces the token once the item is picked. */
    abstract fun a(item: T): String

    /** Whether the item matches the text typed after the handle. */
    abstract fun g(constraint: CharSequence, item: T): Boolean
}
