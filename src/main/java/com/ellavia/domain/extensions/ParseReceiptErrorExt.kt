/*
 * Parses a JSON array of receipt errors and keeps only its first element.
 */
package com.ellavia.domain.extensions

import com.ellavia.domain.model.expense.ReceiptError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A null receiver, an empty array or any parse failure all yield null; a new Moshi instance is
 * built on every call.
 */
fun String?.parseReceiptErrorExt(): ReceiptError? {
    val moshi = Moshi.Builder().build()
    val listType = Types.newParameterizedType(List::class.java, ReceiptError::class.java)

    return try {
        val adapter: JsonAdapter<List<ReceiptError>> = moshi.adapter(listType)
        val itemList: List<ReceiptError>? = this?.let { adapter.fromJson(it) }
        itemList?.firstOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
