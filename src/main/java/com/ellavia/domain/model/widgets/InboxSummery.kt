/*
 * Holds a task count with its navigation code and subject text.
 */
package com.ellavia.domain.model.widgets

data class InboxSummery(
    val taskCount: Int,
    val taskNavigationCode: String,
    val taskSubject: String
)
