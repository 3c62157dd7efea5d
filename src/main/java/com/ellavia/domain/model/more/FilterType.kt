/*
 * Maps each of two filter choices to a one-letter code.
 */
package com.ellavia.domain.model.more

enum class FilterType(val value: String) {
    Received("R"),
    Given("G"),
}
