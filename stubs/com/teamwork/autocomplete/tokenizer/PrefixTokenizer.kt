// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served): a
// token runs from the prefix character to the cursor.
package com.teamwork.autocomplete.tokenizer

import android.widget.MultiAutoCompleteTextView

class PrefixTokenizer(private val prefix: Char) : MultiAutoCompleteTextView.Tokenizer {

    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor
        while (i > 0 && text[i - 1] != prefix) i--
        return if (i > 0) i - 1 else cursor
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var i = cursor
        while (i < text.length && !text[i].isWhitespace()) i++
        return i
    }

    override fun terminateToken(text: CharSequence): CharSequence = "$text "
}
