/*
 * Names the four filter fields whose selection the filters dialog triggers.
 */
package com.ellavia.more.tickets

enum class FieldCode {
    FORM_DATE,
    TO_DATE,
    CATEGORY,
    PROJECT
}
