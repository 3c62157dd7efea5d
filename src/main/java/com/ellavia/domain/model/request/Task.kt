/*
 * Describes one task with its stage and Joda-Time start and end dates.
 */
package com.ellavia.domain.model.request

import org.joda.time.DateTime

data class Task(
    val endDate: DateTime,
    val stageName: String,
    val startDate: DateTime,
    val taskId: Int,
    val taskName: String
)
