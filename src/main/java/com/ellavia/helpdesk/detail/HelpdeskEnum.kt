package com.ellavia.helpdesk.detail

/**
 * Tags dropdown rows with the ticket field they select.
 */
enum class HelpdeskEnum {
    STATUS,
    PRIORITY,
    CATEGORY,
    SUBCATEGORY
}
