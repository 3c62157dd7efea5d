/*
 * Describes a selectable reason that can hold nested child reasons in option, and derives capText,
 * a display copy of text with its first character title-cased.
 */
package com.ellavia.domain.model.profile

import java.util.Locale

data class DropDownReason(
    val id: String,
    val text: String,
    val activeStatus: Boolean = true,
    val option: List<DropDownReason> = emptyList()
) {
    val capText: String
        get() {
            var s = text
            return if (s.isNotEmpty()) {
                val builder = StringBuilder()
                val c = s[0]
                // Only a lowercase first character is title-cased, so "reason" becomes "Reason";
                // empty text is returned unchanged.
                val charAt = if (c.isLowerCase()) {
                    c.titlecase(Locale.ROOT)
                } else {
                    c.toString()
                }

                builder.append(charAt)
                val substring = s.substring(1)
                s = builder.append(substring).toString()
                s
            } else {
                s
            }
        }
}
