package com.ellavia.expense.expense.report.filter

import androidx.lifecycle.MutableLiveData

// Helpers the filter's option callbacks call under their short names: the picked positions as a list,
// and a label set on its live data.
internal fun <T> MutableList<T>.C(): List<T> = toList()

internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
