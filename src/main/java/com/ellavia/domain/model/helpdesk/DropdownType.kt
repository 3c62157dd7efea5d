/*
 * Maps each helpdesk dropdown kind to the two-letter code in value.
 */
package com.ellavia.domain.model.helpdesk

enum class DropdownType(val value: String) {
    Status("ST"),
    Priority("PR"),
    Delegate("DE"),
    Category("CA")
}
