// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): joins
// a field to its tokenizer and suggestions. Member names are those its callers use.
package com.teamwork.autocomplete

import android.widget.MultiAutoCompleteTextView
import com.teamwork.autocomplete.adapter.TypeAdapterDelegate
import com.teamwork.autocomplete.view.MultiAutoCompleteEditText

class MultiAutoComplete private constructor(
    private val tokenizer: MultiAutoCompleteTextView.Tokenizer?,
    private val adapters: List<TypeAdapterDelegate<*>>,
) {
    /** Completes the field's tokens with the first adapter's suggestions. */
    fun a(editText: MultiAutoCompleteEditText) {
        editText.setTokenizer(tokenizer ?: MultiAutoCompleteTextView.CommaTokenizer())
        editText.threshold = 1
        adapters.firstOrNull()?.let { editText.setAdapter(it) }
    }

    class Builder {
        /** The suggestion adapters. */
        @JvmField
        val a: MutableList<TypeAdapterDelegate<*>> = mutableListOf()

        /** The tokenizer. */
        @JvmField
        var b: MultiAutoCompleteTextView.Tokenizer? = null

        fun a(): MultiAutoComplete = MultiAutoComplete(b, a.toList())
    }
}
