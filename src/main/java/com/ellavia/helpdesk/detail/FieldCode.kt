/*
 * Names three field codes as plain enum constants with no data or behavior.
 */
package com.ellavia.helpdesk.detail

enum class FieldCode {
    SUB_CATEGORY,
    PRIORTY,
    CATEGORY
}
