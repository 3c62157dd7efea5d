/*
 * Pairs a pendingTask string with pendingTaskCount, an integer count.
 */
package com.ellavia.domain.model.request

data class PendingTask(val pendingTaskCount: Int,val pendingTask: String)
