/*
 * Single-method callback that reports the clicked item of type T, so a Kotlin lambda can implement
 * it.
 */
package com.ellavia.essentials.databinding

fun interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
