/*
 * Generic helpers: unchecked casts from read-only collection and flow types to their mutable
 * forms, an identity property, and null checks over varargs.
 */
package com.ellavia.essentials.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each cast throws ClassCastException when the receiver's runtime type is not the mutable type;
 * nothing is copied.
 */
fun <T> LiveData<T>.asMutable() = this as MutableLiveData<T>

fun <T> Set<T>.asMutable(): MutableSet<T> {
    return this as MutableSet<T>
}

fun <T> StateFlow<T>.asMutable() = this as MutableStateFlow<T>

fun <T> SharedFlow<T>.asMutable() = this as MutableSharedFlow<T>

fun <T> List<T>.asMutable(): MutableList<T> {
    return this as MutableList<T>
}

fun <K, V> Map<K, V>.asMutable(): MutableMap<K, V> {
    return this as MutableMap<K, V>
}

/**
 * Returns the receiver unchanged; appended to a when expression, it makes the compiler require
 * every case to be covered.
 */
inline val <T> T.exhaustive: T
    get() = this

/**
 * For example anyNotNull(null, 1) is true; with no arguments, both helpers return false.
 */
fun <T> anyNotNull(vararg elements: T): Boolean {
    for (element in elements) {
        if (element != null) {
            return true
        }
    }
    return false
}

fun <T> anyNull(vararg elements: T): Boolean {
    for (element in elements) {
        if (null == element) {
            return true
        }
    }
    return false
}
