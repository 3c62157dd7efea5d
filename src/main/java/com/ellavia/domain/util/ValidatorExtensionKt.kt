/*
 * Decides whether comment text is acceptable: it must contain none of the listed emoji code units,
 * and every character must lie outside a fixed blocklist. A null receiver is checked as the text
 * "null" through toString, which passes.
 */
package com.ellavia.domain.util

import java.util.regex.Pattern

val String?.isValidComment: Boolean
    get() {
        val pattern =
            "[^=^\\\\{}~'■\"●•\\]\\[♤◇¿£○☆¡§«»ω⊙¤°℃℉€¥¢®©+<>`∆™÷℅×₹₱¶Δπ√‘’]*"
        var flag = false
        val input: CharSequence = this.toString()
        val emoji = (this.toString().contains("\uD83C")
                || this.toString().contains("\uDC00") || this.toString()
            .contains("\uDFFF") ||
                this.toString().contains("\uD83C") || this.toString()
            .contains("\uD83D") || this.toString().contains("\uD83E") ||
                this.toString().contains("\u2600") || this.toString()
            .contains("\u27FF"))
        // Comments containing emoji are never valid
        if (!emoji) {
            val p = Pattern.compile(pattern)
            val m = p.matcher(input)
            // matches() needs the whole input to match, and "*" lets an empty string pass. For
            // example, "ok!" is valid but "a+b" is not.
            if (m.matches()) {
                flag = true
            }
        }
        return flag
    }

/**
 * The same rule, for callers that call it as a function.
 */
@JvmName("isValidCommentText")
fun String?.isValidComment(): Boolean = isValidComment

@JvmName("isValidCommentOf")
fun isValidComment(value: String?): Boolean = value.isValidComment
