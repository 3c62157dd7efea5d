package com.ellavia.domain.model

/**
 * Returns an empty string for empty input or the literal text "null"; anything else is unchanged.
 */
fun getStringValue(value: String): String {
    if (value.isEmpty()) {
        return ""
    }
    if (value == "null") {
        return ""
    }
    return value
}
