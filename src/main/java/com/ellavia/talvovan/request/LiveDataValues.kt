package com.ellavia.talvovan.request

import androidx.lifecycle.LiveData

/** The value the form's listener and observer read from a source, as [LiveData.getValue]. */
fun <T> LiveData<T>.d(): T? = value
